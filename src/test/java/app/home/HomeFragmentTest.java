/*
 * Robolectric tests of the landing screen's feed page. Each test starts from a signed-in session
 * and swipes to the feed with showFeed. They cover opening an app card in a custom tab or through
 * the app's own browser intent, which pages react to ActionEvents posted on the EventBus, and the
 * feed's birthday and details cards, checked against the server's answers for a taken and a free
 * username. Feed content arrives asynchronously, so most steps poll with Host.waitFor under long
 * time limits, and asserting on the result turns a timeout into a failure.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.model.ActionEvent;
import app.profile.ProfileFragment;
import app.social.ui.SocialAppsFragment;
import app.testing.Host;
import app.testing.Session;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.stream.IntStream;

import messenger.messenger.messanger.messenger.services.CurtainService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import smartmessenger.messenger.lite.social.messenger.R;

/** The home feed, the landing pager's second page, with the app cards that build/test.sh gives the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void theFeedShowsTheServersAppCardsAndOpensOneInACustomTabOrTheInternalBrowser() {
        LandingActivity landing = Session.signedIn();
        HomeFragment home = showFeed(landing);
        RecyclerView feed = home.getView().findViewById(R.id.main_rv);
        // The social apps section is the last of the default order; the feed's own event scrolls to it.
        // It shows the app list's card and then the small in-app card.
        assertTrue(Host.waitFor(() -> {
            // The scroll event is posted again on every poll, because the last section may not
            // exist when the adapter is first filled. Count minus one aims at whatever position is
            // last at that moment.
            EventBus.getDefault().post(new ActionEvent("scroll_to_section", feed.getAdapter().getItemCount() - 1));
            return Host.find(feed, "Pages") != null && Host.find(feed, "Notes") != null;
        }, 20000));
        // view_all is looked up inside the card that holds the Pages text, so a button with the
        // same id in another section is never the one clicked.
        View viewAll = feed.findContainingItemView(Host.find(feed, "Pages")).findViewById(R.id.view_all);
        viewAll.performClick();
        SocialAppsFragment grid = Host.resumed(landing, SocialAppsFragment.class, 20000);
        RecyclerView list = grid.getView().findViewById(R.id.recyclerview);
        // Exactly one child must appear, a single app card from the server. Clicking its card view
        // starts the page.
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1, 5000));
        list.getChildAt(0).findViewById(R.id.card).performClick();

        // No custom tabs provider here: the page falls back to the app's internal browser.
        Intent page = Shadows.shadowOf(landing).getNextStartedActivity();
        // The fallback intent's action is the package name plus a fixed suffix, and the address
        // travels in the url extra, not as the intent's data.
        assertEquals(landing.getPackageName() + ".internalBrowser", page.getAction());
        assertEquals("https://pages.example/app", page.getStringExtra("url"));

        // With a browser that serves custom tabs, the page opens in its tab.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        // Two entries are registered on the shadow package manager: an activity that answers a
        // VIEW intent, and a service in the same package that answers the custom tabs connection
        // action. The started tab intent must then name that package.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        ShadowPackageManager pm = Shadows.shadowOf(landing.getPackageManager());
        pm.addResolveInfoForIntent(view, browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "browser.example";
        tabs.serviceInfo.name = "Tabs";
        pm.addResolveInfoForIntent(new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("browser.example"), tabs);
        // The same card is tapped again without restarting anything, so the choice between tab and
        // internal browser follows the package manager's current answers on each click.
        list.getChildAt(0).findViewById(R.id.card).performClick();
        Intent tab = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals("browser.example", tab.getPackage());
        assertEquals("https://pages.example/app", tab.getDataString());
    }

    @Test
    public void onlyThePageOnScreenTakesTheLandingsActionEventsAndTheFeedStartsTheChatMask() {
        LandingActivity landing = Session.signedIn();
        showFeed(landing);

        // With the feed on screen, "profile" must add exactly one ProfileFragment. A count of two
        // would mean a page that is not showing also handled the event.
        EventBus.getDefault().post(new ActionEvent("profile"));
        // The condition never holds, so this call is only a fixed pause of its time limit before
        // the check.
        Host.waitFor(() -> false, 500);
        assertEquals(1, landing.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).count());
        // Back and settle leave the profile before the next event is posted.
        landing.onBackPressed();
        Host.settle();

        EventBus.getDefault().post(new ActionEvent("settings"));
        Host.waitFor(() -> false, 300);
        assertEquals(SettingsActivity.class.getName(),
                Shadows.shadowOf(landing).getNextStartedActivity().getComponent().getClassName());

        // The chat mask from the feed: with the overlay permission it starts at once.
        ShadowSettings.setCanDrawOverlays(true);
        EventBus.getDefault().post(new ActionEvent("chat_mask"));
        Host.waitFor(() -> false, 300);
        assertEquals(CurtainService.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theDetailsCardTurnsATakenUsernameAwayAndSavesAFreeOne() throws Exception {
        LandingActivity landing = Session.signedIn();
        RecyclerView feed = showFeed(landing).getView().findViewById(R.id.main_rv);
        // built before the first sign-in completed, the feed is built again for it: the gender (9),
        // birthday (15) and interests (10) cards show in this first session
        RecyclerView.Adapter<?> sections = feed.getAdapter();
        // Counting runs over every adapter position, not just the visible children, so cards below
        // the fold count too.
        assertEquals(3, IntStream.range(0, sections.getItemCount()).map(sections::getItemViewType)
                .filter(type -> type == 9 || type == 10 || type == 15).count());

        // the birthday card turns away a day short of 18 and takes 18 years to the day
        int birthday = IntStream.range(0, sections.getItemCount()).filter(i -> sections.getItemViewType(i) == 15).findFirst().getAsInt();
        assertTrue(Host.waitFor(() -> {
            // The scroll sits inside the poll so the card gets laid out and its date view can be
            // found by id.
            feed.scrollToPosition(birthday);
            return feed.findViewById(R.id.date) != null;
        }, 10000));
        TextView date = feed.findViewById(R.id.date);
        // The first pick is today minus 18 years plus one day, one day short of the limit. The
        // second pick steps back one day to exactly 18 years before today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -18);
        day.add(Calendar.DAY_OF_MONTH, 1);
        pick(date, day);
        assertEquals("Min age required is 18", ShadowToast.getTextOfLatestToast());
        // A refused date leaves the field empty instead of keeping the picked value.
        assertEquals("", date.getText().toString());
        day.add(Calendar.DAY_OF_MONTH, -1);
        pick(date, day);
        // An accepted date shows as a two-digit day, a two-digit month and a four-digit year,
        // joined by hyphens.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime()), date.getText().toString());
        feed.scrollToPosition(0);
        String own = Session.prefs().getUsername();
        // nanoTime gives new names on each run, so registering on the shared server never meets a
        // name left by an earlier run. The t and f prefixes keep the taken and free names apart.
        String taken = "t" + System.nanoTime();
        // The name is registered to another account before submitting, so the server already holds
        // it when the card sends it.
        Host.registerOnServer(taken, "u" + taken, "pw");
        assertTrue(Host.waitFor(() -> feed.findViewById(R.id.username) != null, 10000));
        View card = feed.findContainingItemView(feed.findViewById(R.id.username));
        ((EditText) card.findViewById(R.id.name)).setText("Ann");
        ((EditText) card.findViewById(R.id.username)).setText(taken);

        card.findViewById(R.id.submit).performClick();
        assertTrue(Host.waitFor(() -> "Username Already exists".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused username must leave the stored username as it was.
        assertEquals(own, Session.prefs().getUsername());

        String free = "f" + System.nanoTime();
        ((EditText) card.findViewById(R.id.username)).setText(free);
        card.findViewById(R.id.submit).performClick();
        assertTrue(Host.waitFor(() -> "Details Submitted".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(free, Session.prefs().getUsername());
        // Two separate preferences are checked: getUsername holds the submitted username, and
        // getUserName holds the text typed in the name field.
        assertEquals("Ann", Session.prefs().getUserName());
    }

    /**
     * Opens the picker by clicking the field, moves the latest shown dialog to the given day, and
     * confirms. Calendar months are zero-based, as updateDate takes them, so the values pass
     * straight through.
     */
    private static void pick(TextView date, Calendar day) {
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
    }

    /** Swipes the landing pager to its second page and waits until the feed is on screen. */
    static HomeFragment showFeed(LandingActivity landing) {
        ViewPager pager = landing.findViewById(R.id.landing_viewpager);
        // false skips the swipe animation. The fragment is then awaited until it is resumed, for
        // up to 20 seconds.
        pager.setCurrentItem(1, false);
        return Host.resumed(landing, HomeFragment.class, 20000);
    }
}
