package app.mvp.backstack;

import dagger.Binds;
import dagger.Module;

/**
 * The Class BackStackModule.
 */
@Module
public abstract class BackStackModule {
    /**
     * Bind presenter.
     *
     * @param presenter the presenter
     * @return the back stack presenter
     */
    @Binds
    abstract BackStackPresenter bindPresenter(BackStackPresenterImpl presenter);

    /**
     * Bind view.
     *
     * @param view the view
     * @return the back stack view
     */
    @Binds
    abstract BackStackView bindView(BackStackFragment view);
}
