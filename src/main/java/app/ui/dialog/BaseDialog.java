/*
 * Inflates the subclass's layout as the dialog's content and binds click handlers, printing a
 * handler's exception instead of letting it escape the click.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.functions.Consumer;

/**
 * Dialog whose content is the layout named by getLayoutId(); clicks are bound as
 * app.mvp.base.BaseFragment binds them.
 */
public abstract class BaseDialog extends DialogFragment {

  protected abstract int getLayoutId();

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment attaches the returned view itself; passing true
    // would add it to the container twice.
    return inflater.inflate(getLayoutId(), container, false);
  }

  public void setClickListener(View parent, int id, final Consumer<View> listener) {
    setClickListener(parent.findViewById(id), listener);
  }

  public void setClickListener(View view, final Consumer<View> listener) {
    // An id that findViewById did not find, or a null listener, is silently skipped.
    if (view == null || listener == null) {
      return;
    }

    view.setOnClickListener(v -> {
      // The catch is needed because Consumer.accept declares Exception.
      try {
        listener.accept(v);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }
}
