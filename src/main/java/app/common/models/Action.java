/*
 * Pairs an ActionType string with an optional payload; the one-argument constructor leaves data
 * null.
 */
package app.common.models;

public class Action {
    @ActionType
    public String actionType;
    public Object data;

    public Action(@ActionType String action) {
        this.actionType = action;
    }

    public Action(@ActionType String action, Object data) {
        this.actionType = action;
        this.data = data;
    }
}
