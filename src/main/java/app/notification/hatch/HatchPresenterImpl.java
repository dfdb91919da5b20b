/*
 * Presenter for the hatch screen, holding its view through AbstractPresenter.
 */
package app.notification.hatch;

import app.mvp.base.AbstractPresenter;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Inject;

public class HatchPresenterImpl extends AbstractPresenter<HatchView> implements HatchPresenter

{

    @Inject
    public HatchPresenterImpl(HatchView view, UserRepositoryImpl dataSource,
                              AppPreferences mPreferences) {
        super(view);
    }


    /**
     * Both lifecycle callbacks are empty; the list data reaches the fragment through its view
     * model.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

}
