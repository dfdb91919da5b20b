/*
 * Callback interface through which a listener receives an Action object.
 */
package app.common.callbacks;

import app.common.models.Action;

public interface ActionCallback {
    void onAction(Action action);
}
