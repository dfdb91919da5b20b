package com.zalnobex.hakomuna.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.testing.Host;

import com.google.android.material.navigation.NavigationView;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import smartmessenger.messenger.lite.social.messenger.R;

/** The landing screen (LandingActivity): drawer, toolbar, intents and links, socket view, exit. */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    private static final String NOT_SIGNED_IN = "You are not logged In. Check your internet and restart the app";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);
    private final List<ActionEvent> events = new ArrayList<>();
    private LandingActivity activity;

    @Before
    public void land() {
        Host.newDevice();
        activity = Host.start(LandingActivity.class, new Intent(context, LandingActivity.class));
    }

    @After
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Host.release();
    }

    @Subscribe
    public void onAction(ActionEvent event) {
        events.add(event);
    }

    private void signedIn() {
        assertTrue(Host.waitFor(() -> session.isProfileComplete()
                && Host.shows(activity, context.getString(R.string.welcome_guest, session.getUsername())), 15000));
    }

    private String topFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Host.settle();
        return fm.getBackStackEntryCount() == 0 ? null : fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
    }

    private void select(int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void toolbarAndDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        signedIn();
        toolbar.getMenu().performIdentifierAction(R.id.action_conversations, 0);
        assertEquals("Conversations", topFragment());

        select(R.id.nav_profile);
        assertEquals("Profile", topFragment());
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.background);
        assertEquals(session.getUsername(), profile.getArguments().getString("user"));

        select(R.id.rate_us);
        Host.settle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("rating_dialog"));

        select(R.id.nav_settings);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        // signed out (the session is gone): conversations and the own profile stay closed
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        session.clearAll();
        toolbar.getMenu().performIdentifierAction(R.id.action_conversations, 0);
        assertTrue(Host.waitFor(() -> Host.shows(activity, NOT_SIGNED_IN), 3000));
        select(R.id.nav_profile);
        assertEquals(null, topFragment());
    }

    @Test
    public void intentsAndLinks() {
        signedIn();
        activity.onNewIntent(new Intent().putExtra("research_stranger", true));
        assertEquals("stranger-search", topFragment());

        // a fresh sign-in clears the screens above the landing page
        activity.onNewIntent(new Intent().putExtra("loggedIn", true));
        assertEquals(null, topFragment());

        activity.onNewIntent(new Intent().putExtra("userId", "u1"));
        Intent chat = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1", chat.getStringExtra("user"));

        EventBus.getDefault().register(this);
        activity.onNewIntent(new Intent().setData(Uri.parse("https://links.example/open?action=stranger&param=feed")));
        assertTrue(Host.waitFor(() -> !events.isEmpty(), 3000));
        assertEquals("stranger", events.get(0).getType());
        assertEquals("feed", events.get(0).getPayload());

        activity.onNewIntent(new Intent().setData(Uri.parse("https://someone.messenger.example/")));
        assertEquals("Profile", topFragment());
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.background);
        assertEquals("someone", profile.getArguments().getString("user"));
    }

    @Test
    public void socketViewAndExitDialog() {
        signedIn();
        View socketView = activity.findViewById(R.id.socket_view);
        assertTrue(Host.waitFor(() -> socketView.getVisibility() == View.GONE, 10000));

        session.setSearchStarted(true);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(session.isSearchStarted());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertTrue(activity.isFinishing());
    }
}
