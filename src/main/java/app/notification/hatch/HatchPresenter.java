/*
 * Presenter type for the hatch screen; it adds nothing to Presenter.
 */
package app.notification.hatch;

import app.mvp.base.Presenter;

public interface HatchPresenter extends Presenter{
}
