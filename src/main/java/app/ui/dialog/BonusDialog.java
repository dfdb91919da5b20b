/*
 * Shows one daily bonus in a dialog. newInstance packs the DailyBonus into the argument bundle,
 * and onCreate reads it back into bonus. onViewCreated then fills the day number, gem count and
 * image from it and wires the close button to dismiss.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.pojo.DailyBonus;

import smartmessenger.messenger.lite.social.messenger.R;

public class BonusDialog extends BaseDialog {
  TextView dayNumberView;
  TextView gemsView;
  ImageView imageView;
  DailyBonus bonus;

  public static BonusDialog newInstance(DailyBonus bonus) {
    Bundle args = new Bundle();
    // The "bonus" key must match the one onCreate reads back.
    args.putParcelable("bonus", bonus);
    BonusDialog fragment = new BonusDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() == null) {
      dismiss();
      return;
    }
    bonus = getArguments().getParcelable("bonus");
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    dayNumberView = view.findViewById(R.id.day_number);
    gemsView = view.findViewById(R.id.gems_providing);
    imageView = view.findViewById(R.id.image);
    // A blank or null image reference falls back to the bundled gems drawable instead of loading a
    // remote image.
    if (Utilities.isBlankOrNull(bonus.getImage())) {
      imageView.setImageResource(R.drawable.ic_gems);
    } else {
      AppUtils.loadImage(getContext(), imageView, bonus.getImage());
    }
    // The day number fills the placeholder in the day_number string resource; day 3, for example,
    // is formatted into that resource text. The gem count is shown as a bare number.
    dayNumberView.setText(getString(R.string.day_number, bonus.getDayNumber()));
    gemsView.setText(String.valueOf(bonus.getGemCount()));
    setClickListener(view, R.id.close, v -> dismiss());
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_daily_bonus;
  }
}
