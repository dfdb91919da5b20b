/*
 * A chat screen for a randomly matched partner, built on ChatActivity, that shows a fixed label
 * instead of the partner's name, allows no attachments, and lets the user leave and search again.
 * A two-tap button first swaps to a confirmation label, then leaves the partner's chat room and
 * restarts through the landing screen with a "research_stranger" extra. The same restart happens
 * when an EventBus TextHolder event carries this partner's id. The activity is registered on the
 * default bus from onCreate to onDestroy. Pressing back also leaves the room before closing.
 */
package com.zalnobex.hakomuna.activities.chat.match;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.model.TextHolder;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import smartmessenger.messenger.lite.social.messenger.R;

public class StrangerChatActivity extends ChatActivity {

    /**
     * Null until setupListeners assigns it, and leaveConvo uses that to skip restarts before the
     * screen is wired.
     */
    Button newChatButton;

    @Override
    protected void setupListeners() {
        super.setupListeners();

        newChatButton = findViewById(R.id.new_chat);
        // The click state lives only in the button's label: while it reads the new_chat text (case
        // ignored), a tap relabels it, and any other label counts as the confirming tap.
        newChatButton.setOnClickListener(v -> {
            // The first tap only asks for confirmation
            if (newChatButton.getText().toString().equalsIgnoreCase(getString(R.string.new_chat))) {
                newChatButton.setText(getString(R.string.really));
                newChatButton.setBackgroundResource(R.drawable.button_accent_orange);
            } else {
                // The second tap leaves this partner's chat room.
                viewModel.leaveChatRoom(partner.getId());
                restartChat();
            }
        });
    }

    /**
     * Opens the landing screen with research_stranger set, then finishes this activity so back
     * does not return to the old conversation.
     */
    public void restartChat() {
        final Intent intent = NavigationIntents.landingIntent(this);
        intent.putExtra("research_stranger", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stranger_chat;
    }

    @Override
    protected boolean isAttachmentAllowed() {
        return false;
    }

    @Override
    protected String getDisplayName(UserEntity partner) {
        return getString(R.string.random_chat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void leaveConvo(TextHolder event) {
        // partner may still be null here, and the id match ignores case, so only an event for the
        // current partner triggers a restart.
        if (partner != null && partner.getId().equalsIgnoreCase(event.getValue())) {
            if (newChatButton != null) {
                restartChat();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This partner's chat room is left before the activity closes.
        viewModel.leaveChatRoom(partner.getId());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
