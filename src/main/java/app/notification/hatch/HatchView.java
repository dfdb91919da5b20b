/*
 * View type the hatch presenter receives; it adds nothing to BaseView.
 */
package app.notification.hatch;

import app.mvp.base.BaseView;

public interface HatchView extends BaseView {
}
