/*
 * Child list fragment that shows user search results and starts chats. A parent calls searchUsers,
 * and the presenter fills the list. When a row is picked, the presenter calls openChat or
 * showAnonymousDialog. Pull-to-refresh, scroll paging and the header are turned off, and the
 * resource getters supply the empty-state text, the icon, the layout and the title.
 */
package app.search.users;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.base.BaseListFragment;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.NavigationIntents;

import smartmessenger.messenger.lite.social.messenger.R;

public class UserSearchFragment extends BaseListFragment<UserSearchPresenterContract, UserEntity> implements UserSearchView {

    /**
     * The flag is stored under "refresher", which onViewCreated reads to show the refresh view.
     */
    public static UserSearchFragment newInstance(boolean showRefreshButton) {
        Bundle args = new Bundle();
        args.putBoolean("refresher", showRefreshButton);
        UserSearchFragment fragment = new UserSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void searchUsers(String term) {
        presenter.searchUsers(term);
    }

    @Override
    public void showAnonymousDialog(UserEntity userEntity) {
        // The dialog is skipped while the fragment has no activity or is being removed.
        if (getActivity() == null || isRemoving()) {
            return;
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_anonymous);
        if (dialog.getWindow() != null) {
            // Full width and content height on a transparent window, so only the layout's own
            // background shows.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.findViewById(R.id.yes).setOnClickListener(v -> {
            // Both buttons log the same analytics event. "Yes" opens an anonymous chat for this
            // user, with true passed to the intent builder.
            analytics.logEvent("Start_Chat", "friends", null, null);
            startActivity(NavigationIntents.anonymousChatIntent(getActivity(), userEntity.getUserId(), true));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(0, 0);
            }
            dialog.dismiss();
        });

        dialog.findViewById(R.id.no).setOnClickListener(v -> {
            analytics.logEvent("Start_Chat", "friends", null, null);
            // "No" opens the ordinary chat with this user instead.
            startActivity(NavigationIntents.chatIntent(getActivity(), userEntity.getUserId()));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(0, 0);
            }
            dialog.dismiss();
        });
        TextView name = dialog.findViewById(R.id.name);
        ImageView dp = dialog.findViewById(R.id.dp);
        Utilities.loadImage(userEntity.getProfilePic(), dp,true);
        name.setText(userEntity.getFullName());

        dialog.show();
    }

    @Override
    public void openChat(String userId) {
        startActivity(NavigationIntents.chatIntent(getActivity(), userId));
        if (getActivity() != null) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh view is shown only when arguments exist and the flag is true. Otherwise it
        // keeps the layout's visibility.
        if (getArguments() != null && getArguments().getBoolean("refresher")) {
            view.findViewById(R.id.refresh_view).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isScrollPaginationEnabled() {
        return false;
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    public void popFragment() {
    }

    @Override
    protected int getEmptyHeadingRes() {
        return R.string.empty_search_heading;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_search;
    }

    @Override
    protected int getEmptySubheadingRes() {
        return R.string.empty_search_subheading;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_search;
    }

    @Override
    protected int getTitleRes() {
        return R.string.users;
    }
}
