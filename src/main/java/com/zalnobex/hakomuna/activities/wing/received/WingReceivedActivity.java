/*
 * Shows one received wing, found by the "wingId" intent extra, and lets the user super-like, reply
 * to, delete or mark it. onCreate binds the views, closes the screen when the id is blank, and
 * observes the stored wing. Each emitted record is handed to the presenter before its text and
 * like count are shown. Button and menu clicks go to the presenter, which later calls back
 * getReplyText, onReplySent and onReplyFailed.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;

import app.ui.base.BaseActivity;
import app.messages.data.LocalDataStore;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class WingReceivedActivity extends BaseActivity<WingReceivedPresenter> implements
        WingReceivedView, Toolbar.OnMenuItemClickListener {

    TextView messageTextView;
    TextView superLikeCountView;
    private AppCompatEditText replyEditText;
    private View replyView;
    @Inject
    LocalDataStore wingRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wing_received);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.received_wing);
        toolbar.setOnMenuItemClickListener(this);

        messageTextView = findViewById(R.id.text);
        superLikeCountView = findViewById(R.id.super_like_count);
        replyView = findViewById(R.id.reply_view);
        replyEditText = findViewById(R.id.reply_et);

        // A blank or missing id never reaches the store: an error is shown and onCreate returns
        // before any observer or click listener is set.
        String wingId = getIntent().getStringExtra("wingId");
        if (Utilities.isBlankOrNull(wingId)) {
            showMessage(getString(R.string.error_generic));
            finish();
            return;
        }

        // The callback is registered with this activity as owner. Each record it receives replaces
        // the presenter's wing, so presenter actions use the latest copy, and a null record closes
        // the screen.
        wingRepository.observeWing(wingId)
                .observe(this, record -> {
                    if (record == null) {
                        finish();
                    } else {
                        presenter.setWing(record);
                        messageTextView.setText(record.getMessageText());
                        superLikeCountView.setText(getString(R.string.super_like, record.getLikes()));
                    }
                });

        setClickListener(R.id.super_like, v -> onSuperLikeClicked());
        setClickListener(R.id.reply, v -> replyView.setVisibility(View.VISIBLE));
        // The reply panel is hidden after sendReply returns, whether or not the presenter accepted
        // the text.
        setClickListener(R.id.reply_fab, v -> {
            presenter.sendReply();
            replyView.setVisibility(View.GONE);
        });
    }

    private void onSuperLikeClicked() {
        presenter.superLikeWing();
    }

    /**
     * Returns null both when the field has no Editable and when its text is blank. Any other text
     * is returned as typed, untrimmed.
     */
    @Override
    public String getReplyText() {
        if (replyEditText.getText() == null)
            return null;

        return Utilities.isBlankOrNull(replyEditText.getText().toString()) ? null : replyEditText.getText().toString();
    }

    @Override
    public void onReplySent() {
        showProgress(false);
        showMessage(getString(R.string.replied_to_wing));

        startActivity(NavigationIntents.chatIntent(
                this,
                presenter.getWing().getUser()
        ));

        // The chat opens for the user of the wing the presenter holds, and then this screen
        // closes.
        finish();
    }

    @Override
    public void onReplyFailed() {
        showProgress(false);
        showMessage(getString(R.string.error_generic));

        // Clearing the field after a failure means the next send needs newly typed text.
        if (replyEditText.getText() != null)
            replyEditText.getText().clear();
    }

    /**
     * Every item returns true, including ids other than delete and mark, which do nothing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                presenter.deleteWing();
                break;

            case R.id.mark:
                presenter.markWing();
                break;
        }
        return true;
    }
}
