package com.zalnobex.core.pojo;

/**
 * A failing reply of the server: its negative statusCode and message (-1 no such user or username
 * free, -33 stranger search blocked, -472 reload the profile).
 */
public class WishfieError extends RuntimeException {

    private final int status;

    public WishfieError(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
