/*
 * Bottom-sheet menu that shows the current gender and region values from preferences. Tapping the
 * gender row reports 1 and tapping the region row reports 2 through onPreferenceSelected, then the
 * sheet closes. Which picker follows is left to the listener.
 */
package app.ui.dialog.sheet;

import android.content.Context;
import android.widget.TextView;

import app.prefs.AppPreferences;

import smartmessenger.messenger.lite.social.messenger.R;

public class StrangerPreferenceDialog extends BaseBottomSheetDialog {
  public StrangerPreferenceDialog(Context context, Listener listener, AppPreferences dataSource) {
    super(context, listener, dataSource);
    TextView genderTextView = findViewById(R.id.gender);
    TextView regionTextView = findViewById(R.id.region);

    // If either text view is absent, neither row gets a click handler.
    if (genderTextView == null || regionTextView == null) {
      return;
    }

    genderTextView.setText(dataSource.getSelectedGender());
    regionTextView.setText(dataSource.getSelectedLocation());

    setClickListenerById(R.id.gender_preference, view -> {
      listener.onPreferenceSelected(1);
      dismiss();
    });
    setClickListenerById(R.id.region_preference, view -> {
      listener.onPreferenceSelected(2);
      dismiss();
    });
  }

  /**
   * Save has no action here because both choices are made by tapping the rows.
   */
  @Override protected void onSave() {}

  @Override protected int getLayoutId() {
    return R.layout.dialog_stranger_preference;
  }
}
