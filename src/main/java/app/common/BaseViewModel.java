/*
 * Android view model base that owns a CompositeDisposable for subclass subscriptions and clears it
 * in onCleared, when the view model is torn down.
 */
package app.common;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {
    CompositeDisposable disposables;

    public BaseViewModel(Application application) {
        super(application);
        this.disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

}
