/*
 * Page state with an optional ErrorInfo; neither field can be changed after construction. The
 * single-argument constructor leaves the error null, and toString prints both fields.
 */
package app.common.models;

import app.common.data.PageState;

public class PageStateData {
    public final PageState state;
    private ErrorInfo error;

    public PageStateData(PageState state) {
        this.state = state;
    }

    public PageStateData(PageState error, ErrorInfo errorMessage) {
        this.state = error;
        this.error = errorMessage;
    }

    public ErrorInfo getError() {
        return error;
    }

    @Override
    public String toString() {
        return "PageStateData{" +
                "state=" + state +
                ", error=" + error +
                '}';
    }
}
