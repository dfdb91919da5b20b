/*
 * Shows a social site's mobile pages in one WebView under a five-tab bar. Selecting a tab maps its
 * position to a fixed URL, stores it in currentUrl and loads it. Swipe-refresh reloads currentUrl,
 * which is the tab's start page, not necessarily the page reached by following links. The opening
 * tab comes from an int extra. Refresh is allowed only while the page is scrolled to the top, and
 * page progress drives the spinner.
 */
package messenger.messenger.messanger.messenger.views.activities;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.utils.PrefUtils;
import app.common.views.activities.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public class DisplayFbActivity extends BaseActivity {

    private TabLayout tabLayout;
    private WebView webView;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Start page of the last loaded tab; tab changes and swipe-refresh load this, not the page
     * currently displayed.
     */
    private String currentUrl;
    /**
     * -1 means no tab has loaded yet, so the first selection of any position passes the duplicate
     * check in onTabSelected.
     */
    private int selectedTab = -1;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Written just before the activity finishes through back; this class never reads it.
            PrefUtils.putBooleanPref(this, "home_resume_ad", true);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_display_fb);
        tabLayout = findViewById(ViewIds.tablayout);
        webView = findViewById(ViewIds.webview);
        refreshLayout = findViewById(ViewIds.swipeRefresh);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            // The request-based overload is used from API 24 and the string overload below it;
            // both behave the same.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // URLs starting with "intent" are swallowed: returning true without loading means
                // the WebView neither follows them nor hands them elsewhere. Every other URL loads
                // in this WebView.
                if (!url.startsWith("intent")) {
                    view.loadUrl(url);
                }

                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("intent")) {
                    view.loadUrl(url);
                }

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner mirrors loading: on for any progress below 100 and off at 100,
                // whether or not the user pulled.
                if (newProgress < 100) {
                    refreshLayout.setRefreshing(true);
                } else {
                    refreshLayout.setRefreshing(false);
                }

            }
        });

        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is enabled only at scroll position 0; otherwise dragging down
                // inside a scrolled page would start a refresh instead of scrolling up.
                if (webView.getScrollY() == 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }

            }
        });

        // Each tab names its page (0 feed, 1 find friends, 2 messages, 3 search, 4 bookmarks).
        tabLayout.addTab(tabLayout.newTab().setIcon(DrawableIds.ic_feed).setText("Feed"));
        tabLayout.addTab(tabLayout.newTab().setIcon(DrawableIds.ic_people).setText("Friends"));
        tabLayout.addTab(tabLayout.newTab().setIcon(DrawableIds.ic_messenger_logo_drawer).setText("Messages"));
        tabLayout.addTab(tabLayout.newTab().setIcon(DrawableIds.ic_search).setText("Search"));
        tabLayout.addTab(tabLayout.newTab().setIcon(DrawableIds.ic_person).setText("Bookmarks"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selectedTab records which position's URL was loaded, so selecting the position
                // already loaded does nothing.
                if (selectedTab == tabLayout.getSelectedTabPosition())
                    return;

                int position = tabLayout.getSelectedTabPosition();
                switch (position) {
                    case 0:
                        currentUrl = "https://touch.facebook.com";
                        selectedTab = 0;
                        break;
                    case 1:
                        currentUrl = "https://touch.facebook.com/findfriends/browser/?fb_ref=jwl&refid=8";
                        selectedTab = 1;
                        break;
                    case 2:
                        currentUrl = "https://touch.facebook.com/messages/?refid=8";
                        selectedTab = 2;
                        break;
                    case 3:
                        currentUrl = "https://touch.facebook.com/search.php";
                        selectedTab = 3;
                        break;
                    case 4:
                        currentUrl = "https://m.facebook.com/?soft=bookmarks";
                        selectedTab = 4;
                        break;
                    // An unknown position leaves currentUrl unchanged, so the previous start page
                    // is loaded again.
                    default:
                        break;
                }

                webView.loadUrl(currentUrl);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        refreshLayout.setOnRefreshListener(() -> {
            webView.loadUrl(currentUrl);
        });

        // An index with no tab, or 0, loads the first tab's URL directly. The first added tab is
        // already selected, so selecting it would not fire onTabSelected.
        int tabIndex = getIntent().getIntExtra("facebook_position", 0);

        if (tabLayout.getTabAt(tabIndex) == null || tabIndex == 0) {
//      loading facebook
            currentUrl = "https://touch.facebook.com";
            selectedTab = 0;
            webView.loadUrl(currentUrl);
        } else {

            // Selecting any other tab fires onTabSelected, which sets currentUrl and selectedTab
            // and loads the page.
            tabLayout.getTabAt(tabIndex).select();
        }

    }
}
