/*
 * The three states a page can be in: loading, loaded or failed.
 */
package app.common.data;

public enum PageState {
    LOADING,
    LOADED,
    ERROR
}
