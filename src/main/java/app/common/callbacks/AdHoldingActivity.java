/*
 * Marker interface with no methods; implementers gain only the type.
 */
package app.common.callbacks;

public interface AdHoldingActivity {
}
