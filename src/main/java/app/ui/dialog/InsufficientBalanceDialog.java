/*
 * Tells the user their gem balance is too low. newInstance stores the current and required counts
 * in the arguments, onCreate reads them, and onViewCreated displays them. Its two buttons hand off
 * to any ActionEvent subscriber on the default EventBus, posting "watch_ad" or "gems_screen".
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.model.ActionEvent;

import org.greenrobot.eventbus.EventBus;

import smartmessenger.messenger.lite.social.messenger.R;

public class InsufficientBalanceDialog extends BaseDialog {
  TextView currentGemsView;
  TextView requiredGemsView;
  int currentGems;
  int requiredGems;

  public static InsufficientBalanceDialog newInstance(int currentGems, int requiredGems) {
    Bundle args = new Bundle();
    // The "current" and "required" keys must match the reads in onCreate.
    args.putInt("current", currentGems);
    args.putInt("required", requiredGems);
    InsufficientBalanceDialog fragment = new InsufficientBalanceDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() == null) {
      dismiss();
      return;
    }
    // Bundle.getInt returns 0 for an absent key, so a bundle missing either count shows 0.
    currentGems = getArguments().getInt("current");
    requiredGems = getArguments().getInt("required");
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    currentGemsView = view.findViewById(R.id.current_gems);
    requiredGemsView = view.findViewById(R.id.required_gems);

    // The current balance is shown as a plain number, while the required amount goes through the
    // required_gems format string. For example, 50 is substituted into that resource text.
    currentGemsView.setText(String.valueOf(currentGems));
    requiredGemsView.setText(getString(R.string.required_gems, requiredGems));

    // post is called only while some ActionEvent subscriber is registered. The dialog dismisses
    // either way.
    setClickListener(view, R.id.watch_ad, v -> {
      if (EventBus.getDefault().hasSubscriberForEvent(ActionEvent.class)) {
        EventBus.getDefault().post(new ActionEvent("watch_ad"));
      }
      dismiss();
    });
    setClickListener(view, R.id.store, v -> {
      if (EventBus.getDefault().hasSubscriberForEvent(ActionEvent.class)) {
        EventBus.getDefault().post(new ActionEvent("gems_screen"));
      }
      dismiss();
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_insufficient_balance;
  }
}
