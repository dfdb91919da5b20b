/*
 * Screen that shows a named user's friends as a paged list with pull-to-refresh and a header. It
 * uses the shared user-list layout with friend-specific empty-state text and image. The user name
 * travels as a fragment argument under the key "user". It is read back in onCreate and handed to
 * the presenter after the base onCreate has run.
 */
package ui.friends.list;

import android.os.Bundle;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;

import app.list.base.BaseListFragment;
import app.mvp.base.BaseFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class ListFragment extends BaseListFragment<ListPresenterView,FriendShip> implements ListScreen,
        BaseFragment.Stackable {
    /**
     * Stores the name in the arguments bundle, which Android keeps across fragment recreation, so
     * onCreate can always read it back.
     */
    public static ListFragment newInstance(String user) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected boolean isPullToRefreshEnabled() {
        return true;
    }

    @Override protected boolean isScrollPaginationEnabled() {
        return true;
    }

    @Override protected boolean hasHeader() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, setUserName is skipped and the presenter's name is left as it was.
        if (bundle != null) {
            presenter.setUserName(bundle.getString("user"));
        }
    }

    @Override protected int getEmptyHeadingRes() {
        return R.string.empty_friends_heading;
    }

    @Override protected int getEmptyImageRes() {
        return R.drawable.ic_friend_request;
    }

    @Override protected int getEmptySubheadingRes() {
        return R.string.empty_friends_subheading;
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_user_list;
    }

    @Override protected int getTitleRes() {
        return R.string.friend_list;
    }
}
