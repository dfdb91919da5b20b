/*
 * Chat screen for one partner, whose id comes from the "user" intent extra. onCreate loads the
 * banner ad, binds the views, then wires listeners. Wiring starts the LiveData observers of the
 * injected SendMessageViewModel, and those observers drive the screen: the partner fills the title
 * and picture, the paged messages go to ChatAdapter, and a send starting clears the input. A
 * status value reopens the screen for another user id. The send buttons pass text to the view
 * model, together with any hatch time chosen through a date then time dialog and any image
 * returned from the crop screen. A long click on a row offers copy and delete.
 */
package com.zalnobex.hakomuna.activities.chat;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.permission.PermissionCallback;
import app.prefs.AppPreferences;
import app.ui.touch.ListMarker;
import app.ui.touch.MessageClickListener;
import app.ui.mvp.FragmentHostActivity;
import app.chat.viewmodel.SendMessageViewModel;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.ImagePicker;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImage;

import androidx.paging.PagedList;

import java.util.Calendar;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class ChatActivity extends FragmentHostActivity<ChatPresenterContract>
        implements PermissionCallback, ListMarker, ChatView, MessageClickListener {

    protected TextView titleView;
    EditText messageInput;
    ImageView messageImageView;
    protected View removeImageView;
    private TextView hatchTimeView;
    RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    /**
     * Holds the date picked in showHatchTimePicker until the time dialog adds hour and minute. A
     * new instance is created each time the picker opens.
     */
    Calendar hatchCalendar;
    /**
     * The last long-click menu shown, kept so onDestroy can dismiss it.
     */
    protected AlertDialog dialog;
    @Inject
    protected AppPreferences session2;
    @Inject
    protected SendMessageViewModel viewModel;
    @Inject
    protected ChatAdapter adapter;

    /**
     * Null until observeUser first delivers a non-null user. The send buttons pass it to
     * sendMessage even while it is still null.
     */
    protected UserEntity partner;
    /**
     * The partner id from the "user" extra. It also keys observeUser, observeMessages, the profile
     * picture and the open-chat mark.
     */
    protected String userId;
    /**
     * The labels are also the switch keys in onMessageLongClick; renaming one means renaming the
     * matching case.
     */
    String[] contextMenuItems=new String[]{"Copy", "Delete"};
    /**
     * Shown while the message list is empty. The send and quick-message buttons hide it.
     */
    View tipsView;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_chat;
    }

    /**
     * A subclass returning false leaves the hatch-time and attachment buttons without click
     * handlers.
     */
    protected boolean isAttachmentAllowed(){
        return true;
    }

    /**
     * Reads the intent, starts observing, then wires the click handlers. It is called once from
     * onCreate.
     */
    protected void setupListeners() {
        // Anonymous mode is on whenever the "anonymous" extra is present, whatever its value.
        viewModel.setAnonymous(getIntent().hasExtra("anonymous"));
        userId = getIntent().getStringExtra("user");
        observePartner();
        observeViewModel();
        setClickListener(R.id.back,v->onBackPressed());
        setClickListener(R.id.dp,v->{
            // Opens the partner's profile unless the partner's username matches the signed-in one,
            // ignoring case.
            if (partner != null && !partner.getUsername().equalsIgnoreCase(session.getUsername())) {
                showProfileFor(partner.getUsername());
            }
        });
        if(isAttachmentAllowed()){
            setClickListener(R.id.time_picker,v->showHatchTimePicker());
            setClickListener(R.id.attachmentButton, v->{
                // The image picker opens only from onPermissionGranted. A denial shows a snackbar
                // instead.
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Utilities.storagePermissionRequestCode,this);
            });
        }
        setClickListener(R.id.remove_image,v->{
            removeImageView.setVisibility(View.GONE);
            messageImageView.setVisibility(View.GONE);
            // Also clears the image in the view model, so the next send goes without it.
            viewModel.setMessageImage(null);
        });
        setClickListener(R.id.send,v->{
            // Sends the typed text. The field is cleared only when getSending reports true.
            viewModel.sendMessage(partner, messageInput.getText().toString());
            if(tipsView.getVisibility() == View.VISIBLE)
                tipsView.setVisibility(View.GONE);
        });
        setClickListener(R.id.kiss,v->{
            // Each quick button sends one fixed character and hides the tips regardless of their
            // current state.
            viewModel.sendMessage(partner, "\uD83D\uDE18");
            tipsView.setVisibility(View.GONE);
        });
        setClickListener(R.id.wink,v->{
            viewModel.sendMessage(partner, "\uD83D\uDE09");
            tipsView.setVisibility(View.GONE);
        });
        setClickListener(R.id.heart,v->{
            viewModel.sendMessage(partner, "\u2764");
            tipsView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onPermissionDenied(){
        showSnackbar(getString(R.string.storage_permission_needed));
    }

    @Override
    public void onPermissionGranted(){
        ImagePicker.startImagePicker(this);
    }

    protected void bindViews() {
        tipsView = findViewById(R.id.tips);
        ImageButton send = findViewById(R.id.send);
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.title);
        messageInput = findViewById(R.id.message_text);
        messageImageView = findViewById(R.id.message_image);
        removeImageView = findViewById(R.id.remove_image);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        hatchTimeView = findViewById(R.id.hatchTime);
        ViewGroup adContainer = findViewById(R.id.friendship_container);
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        // Reverse layout draws position 0 at the bottom, next to the input.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, rows that change are redrawn without animation.
        recyclerView.setItemAnimator(null);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // With the reverse layout, an insert at position 0 is at the bottom, and the list scrolls
        // there to keep it in view. Inserts at any other position leave the scroll where it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0)
                    layoutManager.scrollToPosition(0);
            }
        });
    }

    protected void observePartner(){
        // Each non-null user refreshes the picture and title and marks this chat as open. Null
        // values are ignored, so partner keeps its last value.
        viewModel.observeUser(userId).observe(this,user->{
            if(user == null)
                return;
            partner=user;
            Utilities.loadImage(Utilities.profilePicUrl(userId),findViewById(R.id.dp),true);
            titleView.setText(getDisplayName(partner));
            session2.setCurrentChatOpened(userId);
            // Anonymous chats show an interstitial ad on every user update. Other chats are marked
            // read instead.
            if(viewModel.isAnonymous())
                showInterstitialAd();
            else
                viewModel.markConversationRead(userId);
        });
        // Half a second after setup, scrolls to the message id from the "message" extra. If no
        // loaded item matches by then, nothing scrolls.
        new Handler().postDelayed(() ->
                adapter.scrollToMessageId(layoutManager, getIntent().getStringExtra("message")), 500);
    }

    /**
     * A subclass can override this to title the chat differently.
     */
    protected String getDisplayName(UserEntity entity){
        return entity.getName();
    }

    protected void observeViewModel() {
        // In anonymous chats the adapter is never given a list, and tipsView is never toggled
        // here.
        if(!viewModel.isAnonymous()){
            viewModel.observeMessages(userId).observe(this,list->{
                adapter.submitList(list);
                tipsView.setVisibility(Utilities.isListEmpty(list)?View.VISIBLE : View.GONE);
            });
        }
        viewModel.getErrorMessage().observe(this,this::showSnackbar);
        // A send starting clears the input; its end (false) leaves what was typed since.
        viewModel.getSending().observe(this,sending->{ if (sending) clearInput(); });
        // The lambda's userId is the emitted value, not the field. The screen finishes and reopens
        // for that id with no transition animation.
        viewModel.getStatusMessage().observe(this,userId->{
            finish();
            startActivity(NavigationIntents.chatIntent(this, userId));
            overridePendingTransition(0,0);
        });
    }

    /**
     * Runs when a send starts. A non-zero hatch time marks a scheduled message: it is reset to 0,
     * its label hidden, an interstitial shown and the presenter told.
     */
    protected void clearInput(){
        if(viewModel.getHatchTime()!=0L){
            viewModel.setHatchTime(0L);
            hatchTimeView.setVisibility(View.GONE);
            showInterstitialAd();
            presenter.onHatchMessageSent();
        }
        if(messageImageView.getVisibility() == View.VISIBLE) {
            removeImageView.setVisibility(View.GONE);
            messageImageView.setVisibility(View.GONE);
        }
        messageInput.getText().clear();
        // Without a partner yet, the presenter is not told of the send.
        if(partner == null)
            return;
        presenter.onMessageSent(partner.getUsername());
    }

    /**
     * Opens a date dialog, then a time dialog for the chosen day. Only confirming the time stores
     * the hatch time in milliseconds and shows a relative label. For example, tomorrow then 9:30
     * gives tomorrow at 09:30, keeping the seconds of the moment the picker opened.
     */
    public void showHatchTimePicker(){
        Calendar calendar=Calendar.getInstance();
        hatchCalendar=Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                (view, hour, minute) -> {
                    hatchCalendar.set(Calendar.HOUR_OF_DAY, hour);
                    hatchCalendar.set(Calendar.MINUTE, minute);
                    viewModel.setHatchTime(hatchCalendar.getTimeInMillis());
                    hatchTimeView.setVisibility(View.VISIBLE);
                    hatchTimeView.setText(getString(R.string.send_hatch_time,
                            DateUtils.getRelativeTimeSpanString(hatchCalendar.getTimeInMillis(),System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS)));
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);
        DatePickerDialog datePickerDialog=new DatePickerDialog(this,
                (view, year, mon, dom) -> {
                    hatchCalendar.set(year,mon,dom);
                    timePickerDialog.show();
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Cancelling either dialog resets the hatch time to 0, which clearInput reads as no
        // scheduled message.
        timePickerDialog.setOnCancelListener(dialogInterface -> viewModel.setHatchTime(0L));
        datePickerDialog.setOnCancelListener(dialogInterface -> viewModel.setHatchTime(0L));
        // Days before today are disabled. The one-second margin keeps today itself selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000L);
        datePickerDialog.show();
    }

    @Override
    protected void showAdView(AdView adView) {
        // Removing the old views first keeps at most one ad view in the container.
        ViewGroup adContainer = findViewById(R.id.adContainer);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // A cancelled pick changes nothing; a picked image shows until removed and goes with the
        // next send as the reference the picker gave.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || resultCode != RESULT_OK || result == null)
            return;
        String image = result.getUri().toString();
        Utilities.loadImage(image, messageImageView, false);
        messageImageView.setVisibility(View.VISIBLE);
        removeImageView.setVisibility(View.VISIBLE);
        viewModel.setMessageImage(image);
    }

    @Override
    public void onBackPressed() {
        // Pops a shown fragment first. Only actually leaving the screen sets the home resume ad
        // flag.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else {
            session2.setHomeResumeAd(true);
            super.onBackPressed();
        }
    }

    @Override
    protected int getInterstitialAdId() {
        return R.string.interstitial_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules closing, so the binding below still runs for this call.
        if(!getIntent().hasExtra("user"))
            finish();
        loadBannerAd();
        // Must come before setupListeners, because the observers and handlers use the bound views
        // and the adapter.
        bindViews();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        if(dialog != null)
            dialog.dismiss();
        // Clears the open-chat mark set by observePartner.
        session2.setCurrentChatOpened(null);
        super.onDestroy();
    }

    @Override
    public void onMessageLongClick(int position) {
        // The paged list may hold null placeholders for rows not yet loaded. A null list or null
        // row shows no menu.
        PagedList<HatchableMessage> messages = adapter.getCurrentList();
        if(messages == null)
            return;
        HatchableMessage message = messages.get(position);
        if(message == null)
            return;
        // No dialog is built once the activity is finishing or destroyed.
        if(!(isDestroyed() || isFinishing())){
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle(null);
            builder.setItems(contextMenuItems, (dialogInterface, i) -> {
                switch(contextMenuItems[i]){
                    case "Copy":
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Without a clipboard service, the copy does nothing.
                        if(clipboard == null)
                            return;
                        // Only the message text is copied, under a fixed clip label.
                        ClipData clip = ClipData.newPlainText("Messenger message", message.getMessageText());
                        clipboard.setPrimaryClip(clip);
                        break;
                    case "Delete":
                        viewModel.deleteMessage(message.getId());
                        break;
                }
            });
            dialog=builder.show();
        }
    }

    @Override
    public void onImageClick(int position) {
        PagedList<HatchableMessage> messages = adapter.getCurrentList();
        if(messages == null)
            return;
        HatchableMessage message = messages.get(position);
        if(message == null)
            return;
        startActivity(NavigationIntents.profilePicIntent(this,message.getMessageImage()));
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

    }

    @Override
    public void onMessageClick(int position) {
        PagedList<HatchableMessage> messages = adapter.getCurrentList();
        if(messages == null)
            return;
        HatchableMessage message = messages.get(position);
        if(message == null)
            return;
        // type 4 marks a reply to a wing message
        if(message.getType() == 4){
            // 1 - sent_or_received flips the flag. A received message (1, as MessageSyncWork
            // stores it) passes 0, and a sent one (0) passes 1.
            startActivity(NavigationIntents.wingIntent(this, message.getReplyId(), 1 - message.getSent_or_received()));
        }
    }
}
