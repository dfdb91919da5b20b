/*
 * Declares no methods, so it serves only as a type to implement or check.
 */
package app.common.callbacks;

public interface UpdatableViewHolder {
}
