/*
 * Holder for a category's key, title and int image value; the fields are public and non-final, so
 * they can be changed after construction.
 */
package com.zalnobex.hakomuna.pojo.section;

public class WattpadCategory {

    public String key;
    public String title;
    public int image;

    public WattpadCategory(String key, String title, int image) {
        this.key = key;
        this.title = title;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
