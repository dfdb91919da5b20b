/*
 * Reports a user's level, score and pointsNeeded, parsed from the JSON keys level, score and
 * points_needed, with a setter for each.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelStatus {

    @Expose
    @SerializedName("level")
    int level;

    @Expose
    @SerializedName("score")
    int score;

    /**
     * Read from the snake_case key points_needed; a missing key leaves 0.
     */
    @Expose
    @SerializedName("points_needed")
    int pointsNeeded;

    public int getLevel() {
        return this.level;
    }

    public int getPointsNeeded() {
        return this.pointsNeeded;
    }

    public int getScore() {
        return this.score;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPointsNeeded(int pointsNeeded) {
        this.pointsNeeded = pointsNeeded;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
