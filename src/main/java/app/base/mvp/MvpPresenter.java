/*
 * Marker interface that ties this package's presenters to the base Presenter type.
 */
package app.base.mvp;

import app.mvp.base.Presenter;

public interface MvpPresenter extends Presenter {

}
