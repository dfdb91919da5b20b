package app.common.models;

import app.common.utils.Utils;

import app.resources.StringIds;

import java.io.Serializable;

public class ErrorInfo implements Serializable {
    public String errorMessage;
    public  int errorCode;

    /**
     * Defaults to the generic error text and ERROR_UNKNOWN. ApplicationContextHolder.init must
     * already have run, because getString reads its application.
     */
    public ErrorInfo() {
        errorMessage = Utils.getString(StringIds.error_generic);
        errorCode = ErrorCodes.ERROR_UNKNOWN;
    }

    public ErrorInfo(String message, int errorCode) {
        this.errorMessage = message;
        this.errorCode = errorCode;
    }
}
