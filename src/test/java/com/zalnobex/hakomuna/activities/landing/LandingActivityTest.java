/*
 * Exercises the landing screen, started on a fresh device before each test: toolbar and drawer
 * navigation, the intents and links it handles, the socket status view, and the back and exit
 * flow. Navigation is checked through the name of the topmost back-stack entry (topFragment), and
 * drawer items are fired through the NavigationView menu. Link actions are caught by subscribing
 * the test object itself to the default EventBus. Tests that search for strangers clear waiting
 * strangers first. release unregisters from EventBus and calls Host.release, so nothing carries
 * over between tests.
 */
package com.zalnobex.hakomuna.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.testing.Host;
import app.testing.Peer;

import com.google.android.material.navigation.NavigationView;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;

import app.prefs.ApiConstants;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import smartmessenger.messenger.lite.social.messenger.R;

/** The landing screen (LandingActivity): drawer, toolbar, intents and links, socket view, exit. */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    /**
     * Text expected on screen when a signed-in-only action is tried without a session.
     */
    private static final String NOT_SIGNED_IN = "You are not logged In. Check your internet and restart the app";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);
    /**
     * Filled by onAction only after the test registers itself with EventBus; empty otherwise.
     */
    private final List<ActionEvent> events = new ArrayList<>();
    private LandingActivity activity;

    @Before
    public void land() {
        Host.newDevice();
        activity = Host.start(LandingActivity.class, new Intent(context, LandingActivity.class));
    }

    @After
    public void release() {
        // Checked first, because only intentsAndLinks registers this object.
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
        // Sign-in counts as done only once the profile is complete and the welcome text for the
        // stored username is visible.
        assertTrue(Host.waitFor(() -> session.isProfileComplete()
                && Host.shows(activity, context.getString(R.string.welcome_guest, session.getUsername())), 15000));
    }

    private String topFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Settled before the back stack is read, so it reflects the navigation just triggered.
        Host.settle();
        // Returns null for an empty back stack, otherwise the name of the last entry. For example,
        // the entries ["Conversations", "Profile"] give "Profile".
        return fm.getBackStackEntryCount() == 0 ? null : fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
    }

    private void select(int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Runs the item's action as if it were tapped, without opening the drawer; flag 0 asks for
        // no extra behaviour.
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
        // The fragment in the background container is the profile, and its "user" argument must be
        // the signed-in username.
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.background);
        assertEquals(session.getUsername(), profile.getArguments().getString("user"));

        select(R.id.rate_us);
        Host.settle();
        // The rating dialog is found by its fragment tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("rating_dialog"));

        select(R.id.nav_settings);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Settings opens as a separate activity, not as a fragment.
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        // signed out (the session is gone): conversations and the own profile stay closed
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        session.clearAll();
        toolbar.getMenu().performIdentifierAction(R.id.action_conversations, 0);
        // Once the session is cleared, the conversations action shows NOT_SIGNED_IN instead of
        // navigating.
        assertTrue(Host.waitFor(() -> Host.shows(activity, NOT_SIGNED_IN), 3000));
        select(R.id.nav_profile);
        // null shows that the profile did not open.
        assertEquals(null, topFragment());
    }

    @Test
    public void intentsAndLinks() throws Exception {
        signedIn();
        // a stranger left waiting by another test would match the search below and open a chat
        Peer.register("Stranger").clearWaitingStrangers();
        // A research_stranger extra restarts the search, which shows as the "stranger-search"
        // entry.
        activity.onNewIntent(new Intent().putExtra("research_stranger", true));
        assertEquals("stranger-search", topFragment());

        // a fresh sign-in clears the screens above the landing page
        activity.onNewIntent(new Intent().putExtra("loggedIn", true));
        assertEquals(null, topFragment());

        // A userId extra opens ChatActivity with that id passed on as "user".
        activity.onNewIntent(new Intent().putExtra("userId", "u1"));
        Intent chat = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1", chat.getStringExtra("user"));

        EventBus.getDefault().register(this);
        // The link's action and param query values become the event's type and payload: here
        // "stranger" and "feed".
        activity.onNewIntent(new Intent().setData(Uri.parse("https://links.example/open?action=stranger&param=feed")));
        assertTrue(Host.waitFor(() -> !events.isEmpty(), 3000));
        assertEquals("stranger", events.get(0).getType());
        assertEquals("feed", events.get(0).getPayload());

        String me = session.getUsername();
        // A host of the form "<username>.messenger.example" opens that user's profile; here it is
        // the user's own.
        activity.onNewIntent(new Intent().setData(Uri.parse("https://" + me + ".messenger.example/")));
        assertEquals("Profile", topFragment());
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.background);
        assertEquals(me, profile.getArguments().getString("user"));

        // a launch intent is handled once, not again when the screen is recreated
        ActivityController<LandingActivity> launched = Robolectric.buildActivity(LandingActivity.class,
                new Intent(context, LandingActivity.class).putExtra("userId", "u2")).setup();
        // setup runs the activity through create, start and resume, so the launch extra has
        // already started the chat for "u2".
        assertEquals("u2", Shadows.shadowOf(launched.get()).getNextStartedActivity().getStringExtra("user"));
        Bundle state = new Bundle();
        // Saving state before destroy gives the recreated activity a saved bundle, which is the
        // only difference from the first launch.
        launched.pause().stop().saveInstanceState(state).destroy();
        // The same intent, still carrying userId "u2", is reused.
        LandingActivity recreated = Robolectric.buildActivity(LandingActivity.class, launched.getIntent()).setup(state).get();
        // null means the recreated screen started nothing.
        assertNull(Shadows.shadowOf(recreated).getNextStartedActivity());
    }

    @Test
    public void socketViewShowsWhileTheSocketIsDown() {
        signedIn();
        // The working tokens are kept so they can be restored later.
        String access = session.getAccessTokenHeader();
        String refresh = session.getRefreshToken();
        // a refused token that cannot be refreshed takes the socket down
        session.saveTokens("expired", "unknown");
        View socketView = activity.findViewById(R.id.socket_view);
        // Up to 10 s is allowed for the socket to fail and the view to appear.
        assertTrue(Host.waitFor(() -> socketView.getVisibility() == View.VISIBLE, 10000));

        // signed in again, the landing screen reconnects it
        session.saveTokens(access, refresh);
        // The token type is restored along with the tokens before landing is asked to reconnect.
        session.setAccessTokenType("Bearer");
        // A loggedIn intent is what prompts landing to connect again.
        activity.onNewIntent(new Intent().putExtra("loggedIn", true));
        assertTrue(Host.waitFor(() -> socketView.getVisibility() == View.GONE, 10000));
    }

    @Test
    public void aSearchLeftForTheExitDialogIsStopped() throws Exception {
        signedIn();
        Peer.register("Stranger").clearWaitingStrangers();
        activity.findViewById(R.id.start_searching_btn).performClick();
        // The search flag stored in the session shows that the search started.
        assertTrue(Host.waitFor(session::isSearchStarted, 5000));
        // The condition never holds, so an extra second passes for the search request to reach the
        // server.
        Host.waitFor(() -> false, 1000);

        // The first back press pops the search entry, leaving an empty back stack. The second
        // opens the exit dialog.
        activity.onBackPressed();
        assertEquals(null, topFragment());
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opening the exit dialog has already cleared the search flag.
        assertFalse(session.isSearchStarted());
        // The condition never holds; 1.5 s passes so the stop can reach the server.
        Host.waitFor(() -> false, 1500);
        // nobody is left waiting for a stranger: a new searcher waits too
        String other = "o" + System.nanoTime();
        Host.registerOnServer(other, other, "secret");
        String token = post("/api/token?grant_type=password&username=" + other + "&password=secret", "");
        // A regular expression pulls the access_token value out of the JSON reply. For example,
        // {"access_token":"abc","x":1} gives "Bearer abc".
        String header = "Bearer " + token.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        assertTrue(post("/api/test/stranger/0/0/search", header).contains("searching"));

        // The negative button dismisses the dialog and leaves the screen running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        // The positive button finishes the screen.
        assertTrue(activity.isFinishing());
    }

    /** A POST to the replacement server (query parameters as a form body); the answer's text. */
    private static String post(String path, String authorization) throws Exception {
        // The path is split at the first "?" only. "/api/token?a=1&b=2" becomes "/api/token" plus
        // the body "a=1&b=2"; a path without "?" gets an empty body.
        String[] parts = path.split("\\?", 2);
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConstants.BASE_URL + parts[0]).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", authorization);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // setDoOutput must be set before getOutputStream can write a request body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((parts.length > 1 ? parts[1] : "").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // response as one token.
            return in.useDelimiter("\\A").next();
        }
    }
}
