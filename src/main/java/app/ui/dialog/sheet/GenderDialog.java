/*
 * Bottom-sheet gender picker whose three option views behave as a single-choice group. Each click
 * selects that view, clears the other two and sets selectedGender to 0 for balanced, 1 for female
 * or 2 for male. Save passes the stored code to the listener and dismisses.
 */
package app.ui.dialog.sheet;

import android.content.Context;
import android.view.View;

import app.prefs.AppPreferences;

import smartmessenger.messenger.lite.social.messenger.R;

public class GenderDialog extends BaseBottomSheetDialog {
  /**
   * Starts at 0, so saving before any click reports balanced even though no option is shown
   * selected.
   */
  private int selectedGender;

  public GenderDialog(Context context, Listener listener, AppPreferences dataSource) {
    super(context, listener, dataSource);
    View male = findViewById(R.id.male);
    View female = findViewById(R.id.female);
    View balanced = findViewById(R.id.balanced);
    // If any of the three views is absent, no option gets a listener, and save still reports 0.
    if (male == null || female == null || balanced == null) {
      return;
    }

    setClickListenerById(R.id.balanced, view -> {
      male.setSelected(false);
      female.setSelected(false);
      balanced.setSelected(true);
      selectedGender = 0;
    });

    setClickListenerById(R.id.female, view -> {
      male.setSelected(false);
      female.setSelected(true);
      balanced.setSelected(false);
      selectedGender = 1;
    });

    setClickListenerById(R.id.male, view -> {
      male.setSelected(true);
      female.setSelected(false);
      balanced.setSelected(false);
      selectedGender = 2;
    });
  }

  @Override protected void onSave() {
    listener.onGenderSelected(selectedGender);
    dismiss();
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_gender;
  }
}
