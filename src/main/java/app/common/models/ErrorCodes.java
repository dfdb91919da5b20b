/*
 * Source-retained annotation holding int error code constants that stay usable as plain constants.
 */
package app.common.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCodes {
    int ERROR_UNKNOWN = 1001;
    int EMPTY_NEWS = 1002;
}
