package app.common;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base for ViewModels that collect subscriptions in disposables for release when cleared.
 */
public class BaseViewModel extends AndroidViewModel {
    h.a.y.a disposables;

    public BaseViewModel(Application application) {
        super(application);
        this.disposables = new h.a.y.a();
    }

    @Override
    protected void onCleared() {
        // onCleared is the last ViewModel callback, so the container is released here and not used
        // afterwards.
        disposables.a();
    }

}
