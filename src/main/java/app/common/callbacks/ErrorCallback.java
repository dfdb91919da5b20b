/*
 * Empty interface declaring no methods, usable only as a marker type.
 */
package app.common.callbacks;

public interface ErrorCallback {

}
