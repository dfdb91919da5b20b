/*
 * Screen where the user types a wing and sends it. The send click disables the button and asks the
 * presenter to send; the presenter reads the text back through getWingText and later calls
 * onWingSent or onWingError. Each of those re-enables the button and hides the progress bar. On
 * success the screen also tells any EventBus subscribers with an ActionEvent carrying "profile",
 * then closes itself. The presenter it calls is inherited from BaseActivity.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import app.model.ActionEvent;
import app.ui.base.BaseActivity;

import com.zalnobex.core.utility.Utilities;
import com.github.ybq.android.spinkit.style.DoubleBounce;

import org.greenrobot.eventbus.EventBus;

import smartmessenger.messenger.lite.social.messenger.R;

public class WingCreateActivity extends BaseActivity<WingCreatePresenter> implements WingCreateView {

    AppCompatEditText messageInput;
    View sendButton;
    ProgressBar progressBar;

    @Override
    public String getWingText() {
        // A null Editable and text that Utilities.isBlankOrNull rejects both give null, so the
        // presenter has one empty case to handle; other text is returned as typed, untrimmed.
        if (messageInput.getText() == null) {
            return null;
        }
        if (Utilities.isBlankOrNull(messageInput.getText().toString())) {
            return null;
        }
        return messageInput.getText().toString();
    }

    @Override
    public void onWingSent() {
        sendButton.setEnabled(true);
        showProgress(false);
        showMessage(getString(R.string.wing_sent));
        // The event is posted only when some subscriber for ActionEvent is registered at that
        // moment.
        if (EventBus.getDefault().hasSubscriberForEvent(ActionEvent.class)) {
            EventBus.getDefault().post(new ActionEvent("profile"));
        }
        // Closing comes last, so the message and the event are issued while the activity is still
        // alive.
        finish();
    }

    @Override
    public void onWingError() {
        sendButton.setEnabled(true);
        showProgress(false);
        showMessage(getString(R.string.error_generic));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wing_create);
        progressBar = findViewById(R.id.progress);
        // Replaces the bar's default indeterminate spinner with the DoubleBounce animation.
        DoubleBounce indeterminateDrawable = new DoubleBounce();
        progressBar.setIndeterminateDrawable(indeterminateDrawable);
        messageInput = findViewById(R.id.editText);
        sendButton = findViewById(R.id.send);
        setClickListener(R.id.back, view -> onBackPressed());

        // Disabling the button before calling sendWing keeps a second tap from starting another
        // send while one is running.
        setClickListener(R.id.send, view -> {
            sendButton.setEnabled(false);
            presenter.sendWing();
        });
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
