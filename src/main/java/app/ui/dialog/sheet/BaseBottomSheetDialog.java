/*
 * Base class for the bottom-sheet pickers. The constructor inflates the subclass layout, wires
 * close to dismiss and save to onSave, and keeps the listener and preferences for subclasses.
 * Subclasses report choices back through Listener.
 */
package app.ui.dialog.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.prefs.AppPreferences;

import io.reactivex.functions.Consumer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import smartmessenger.messenger.lite.social.messenger.R;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
  protected Listener listener;
  protected AppPreferences dataSource;

  public BaseBottomSheetDialog(Context context, Listener listener, AppPreferences dataSource) {
    super(context, R.style.AppDialog);
    this.listener = listener;
    this.dataSource = dataSource;
    // getLayoutId runs inside the superclass constructor, before subclass fields are assigned. It
    // must therefore return a constant, as every subclass here does.
    setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null));
    setClickListenerById(R.id.close, view -> dismiss());
    setClickListenerById(R.id.save, view -> onSave());
  }

  protected abstract int getLayoutId();

  protected abstract void onSave();

  public void setClickListenerById(int viewId, final Consumer<View> onClick) {
    // A missing view is skipped without error, so a layout with no close or save button still
    // works.
    View view = findViewById(viewId);
    if (view == null) {
      return;
    }
    // Exceptions thrown by the handler are printed and swallowed.
    view.setOnClickListener(v -> {
      try {
        onClick.accept(v);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  /**
   * Implemented by the caller. Each picker subclass calls the one method that matches its choice.
   */
  public interface Listener {
    void onRegionSelected(int region);

    void onGenderSelected(int gender);

    void onPreferenceSelected(int position);
  }
}
