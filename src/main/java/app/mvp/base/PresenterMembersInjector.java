package app.mvp.base;

import dagger.MembersInjector;

public final class PresenterMembersInjector<M extends BaseView> implements MembersInjector<AbstractPresenter<M>> {
    public static <M extends BaseView> void injectView(AbstractPresenter<M> instance, M view) {
        // Overwrites the view set by the constructor; the last assignment wins.
        instance.view = view;
    }
}
