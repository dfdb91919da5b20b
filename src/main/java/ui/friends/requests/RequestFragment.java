/*
 * Screen listing friend requests as a paged, pull-to-refresh list with a header. It uses the
 * shared user-list layout with request-specific empty-state text and image. The "user" argument is
 * read in onCreate and passed to the presenter after the base onCreate has run.
 */
package ui.friends.requests;

import android.os.Bundle;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;

import app.list.base.BaseListFragment;
import app.mvp.base.BaseFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class RequestFragment extends BaseListFragment<RequestPresenterView,FriendShip> implements RequestScreen,
        BaseFragment.Stackable {

    /**
     * Stores the name under "user" in the arguments bundle, where onCreate finds it again after
     * any recreation.
     */
    public static RequestFragment newInstance(String user) {
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putString("user",user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // No arguments means setUserName is skipped.
        if(bundle!=null){
            presenter.setUserName(bundle.getString("user"));
        }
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

    @Override protected int getEmptyHeadingRes() {
        return R.string.empty_requests_heading;
    }

    @Override protected int getEmptyImageRes() {
        return R.drawable.ic_friends;
    }

    @Override protected int getEmptySubheadingRes() {
        return R.string.empty_requests_subheading;
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_user_list;
    }

    @Override protected int getTitleRes() {
        return R.string.friend_request;
    }
}
