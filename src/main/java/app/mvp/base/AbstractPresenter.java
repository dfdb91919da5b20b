package app.mvp.base;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The Class AbstractPresenter.
 *
 * @param <M> the generic type
 */
public abstract class AbstractPresenter<M extends BaseView> implements Presenter {
    /**
     * The view.
     */
    @Inject
    public M view;

    /**
     * Disposables cleared when the view is destroyed.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Instantiates a new presenter.
     *
     * @param view the view
     */
    public AbstractPresenter(M view) {
        // The view is also field-injected, so member injection can replace the value set here.
        this.view = view;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void onDestroyView() {
        // Subclasses that override onDestroyView must call super so this still runs on every view
        // destruction.
        disposables.clear();
    }

    public boolean isViewResumed() {
        return view.isResumed();
    }
}
