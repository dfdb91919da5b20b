/*
 * Shows a wing the user sent, found by the "wingId" intent extra, with its text and a two-step
 * delivery indicator. The stored wing is observed with this activity as owner. Each record updates
 * the text and colors the steps by status, and a null record closes the screen. The status button
 * toggles the panel that holds the steps.
 */
package com.zalnobex.hakomuna.activities.wing.send;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import app.ui.base.BaseActivity;
import app.messages.data.LocalDataStore;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class WingSentActivity extends BaseActivity<WingSentPresenter> implements WingSentView {

    TextView messageTextView;
    TextView flyingTextView;
    TextView receivedTextView;
    View statusView;
    ImageView receivedImage, flyingImage;
    @Inject
    LocalDataStore wingRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wing_sent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        messageTextView = findViewById(R.id.text);
        flyingTextView = findViewById(R.id.flying_text);
        receivedTextView = findViewById(R.id.received_text);
        statusView = findViewById(R.id.status_view);
        flyingImage = findViewById(R.id.flying);
        receivedImage = findViewById(R.id.received);

        // A blank or missing id shows an error and returns before the observer and the status
        // toggle are set up.
        String wingId = getIntent().getStringExtra("wingId");
        if (Utilities.isBlankOrNull(wingId)) {
            showMessage(getString(R.string.error_generic));
            finish();
            return;
        }

        wingRepository.observeWing(wingId)
                .observe(this, messageRecord -> {
                    if (messageRecord == null) {
                        finish();
                    } else {
                        messageTextView.setText(messageRecord.getMessageText());
                        applyStatusColors(messageRecord);
                    }
                });

        // Each click flips the panel between gone and visible; any other state, such as invisible,
        // becomes gone.
        setClickListener(R.id.status, v -> statusView.setVisibility(
                statusView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE
        ));
    }

    // status 1 highlights only the flying step, statuses 2 and 3 highlight both steps
    private void applyStatusColors(WingMessage messageRecord) {
        // Statuses other than 1, 2 and 3 change nothing, and no branch resets colors, so a step
        // once highlighted stays highlighted for the life of this screen.
        switch (messageRecord.getStatus()) {
            case 1:
                flyingImage.setColorFilter(getResources().getColor(R.color.colorAccent));
                flyingTextView.setTextColor(getResources().getColor(R.color.black));
                break;

            case 2:
            case 3:
                flyingImage.setColorFilter(getResources().getColor(R.color.colorAccent));
                receivedImage.setColorFilter(getResources().getColor(R.color.colorAccent));
                flyingTextView.setTextColor(getResources().getColor(R.color.black));
                receivedTextView.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

}
