/*
 * Bottom-sheet region picker that builds one radio button per entry of the location string array
 * and checks the button at index location. Save turns the checked button back into its index for
 * onRegionSelected, so the values passed in and out are both positions in that array.
 */
package app.ui.dialog.sheet;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.Utilities;

import smartmessenger.messenger.lite.social.messenger.R;

public class RegionDialog extends BaseBottomSheetDialog {
  RadioGroup regionGroup;

  public RegionDialog(Context context, int location, Listener listener, AppPreferences dataSource) {
    super(context, listener, dataSource);
    String[] locations = context.getResources().getStringArray(R.array.location);
    regionGroup = findViewById(R.id.radio_group);
    if (regionGroup == null) {
      return;
    }
    for (int i = 0; i < locations.length; i++) {
      // Buttons get no explicit id. RadioGroup assigns a generated id to each child added without
      // one, which the check call below relies on.
      RadioButton rdbtn = createRadioButton(context, locations[i]);
      regionGroup.addView(rdbtn);
    }

    // location must be a valid index into the array. Child positions match array positions only
    // while radio_group holds no other children.
    regionGroup.check(regionGroup.getChildAt(location).getId());
  }

  private RadioButton createRadioButton(Context context, String text) {
    RadioButton radioButton = new RadioButton(context);
    radioButton.setText(text);
    radioButton.setTextColor(Color.BLACK);
    // Start padding of 32dp and margins of 16, 8, 8 and 8dp are converted to pixels for the device
    // density.
    radioButton.setPadding(Utilities.dpToPx(context, 32), 0, 0, 0);
    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMargins(Utilities.dpToPx(context, 16), Utilities.dpToPx(context, 8), Utilities.dpToPx(context, 8), Utilities.dpToPx(context, 8));
    radioButton.setLayoutParams(params);
    return radioButton;
  }

  @Override protected void onSave() {
    // Maps the checked id back to a position; if the third button is checked, indexOfChild returns
    // 2.
    int location = regionGroup.indexOfChild(findViewById(regionGroup.getCheckedRadioButtonId()));
    listener.onRegionSelected(location);
    dismiss();
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_region;
  }
}
