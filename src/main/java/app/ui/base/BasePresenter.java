/*
 * Base presenter that holds its view, supplied by the constructor and also open to field
 * injection. Disposables that subclasses add to compositeDisposable are cleared in destroy, while
 * the other hooks do nothing.
 */
package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BasePresenter<M extends MvpView> implements Presenter {
    @Inject
    public M view;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(M view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        compositeDisposable.clear();
    }

    @Override
    public void create() {

    }

    @Override
    public void pause() {

    }

}
