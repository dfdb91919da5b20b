/*
 * Presenter base that passes its view to AbstractPresenter and keeps the injected preferences in a
 * final field for subclasses.
 */
package app.base.mvp;

import app.mvp.base.AbstractPresenter;
import app.prefs.AppPreferences;

public abstract class BasePresenter<T extends FragmentNavigator> extends AbstractPresenter<T>
    implements MvpPresenter {
  protected final AppPreferences preferences;

  public BasePresenter(T view, AppPreferences appPreferences) {
    super(view);
    this.preferences = appPreferences;
  }
}
