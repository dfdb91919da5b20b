/*
 * Message status values ordered 0 to 3, from pending to read.
 */
package com.zalnobex.hakomuna.pojo.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusType {
    int PENDING = 0;
    int SENT = 1;
    int DELIVERED = 2;
    int READ = 3;
}
