/*
 * Screen that searches users. Typed text goes from the SearchView to the injected presenter, which
 * acts as its query listener, drops queries under two characters, trims the rest and calls back
 * onQueryChanged here. That method caps the length and passes the text to the user list fragment
 * created in onCreate. The screen also builds an invite text from the stored username and sets a
 * home-screen flag on back.
 */
package com.zalnobex.hakomuna.activities.searchusers;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;

import com.zalnobex.core.utility.Utilities;

import java.text.MessageFormat;

import javax.inject.Inject;

import app.prefs.AppPreferences;
import app.ui.base.BaseActivity;
import app.search.users.UserSearchFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class SearchUserActivity extends BaseActivity<SearchUserPresenterContract> implements SearchUserView {

    SearchView searchView;
    private UserSearchFragment userFragment;
    @Inject
    AppPreferences session;

    @Override
    public void onQueryChanged(String text) {
        // The text arrives already trimmed, so a 41-character query shows the message and the
        // fragment keeps its last results.
        if (text.length() > 40) {
            showMessage("Too many characters");
            return;
        }
        // userFragment is assigned only in onCreate, so this call works only after onCreate has
        // run.
        userFragment.searchUsers(text);
    }

    @Override
    public void onBackPressed() {
        // Set before super, which by default finishes the activity.
        session.setHomeResumeAd(true);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_user_activity);
        searchView = findViewById(R.id.search_view);
        Button inviteBtn = findViewById(R.id.invite_btn);

        // Tapping the search icon submits whatever text the view already holds, under the same
        // two-character and trim rules.
        searchView.setOnSearchClickListener(v -> presenter.submitQuery(searchView.getQuery().toString()));
        searchView.setOnQueryTextListener(this.presenter);

        if (session.isFirstTime()) {
            session.resetFirstTime();
        }

        // The inner format puts the username into the host pattern. That result is the outer
        // argument, so it is inserted as is and not parsed as a pattern.
        final String shareText = MessageFormat.format("Share messages that hatch in the future " +
                        "with me at {0} . Download https://future-messages.example/download",
                MessageFormat.format("{0}.future-messages.example",
                        session.getUsername()));

        setClickListener(R.id.back_btn, v -> onBackPressed());
        setClickListener(R.id.invite_btn, v -> Utilities.shareProfile(this, shareText));

        userFragment = new UserSearchFragment();
        // Put the user list fragment into its container
        getSupportFragmentManager().beginTransaction().replace(R.id.user_container, userFragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
