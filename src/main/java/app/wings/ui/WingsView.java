/*
 * Marker view type for the wings screens, adding nothing to the base view.
 */
package app.wings.ui;

import app.mvp.base.BaseView;

public interface WingsView extends BaseView {

}
