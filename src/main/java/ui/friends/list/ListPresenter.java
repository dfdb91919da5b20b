/*
 * Loads a user's friends page by page and opens a profile when a friend is chosen. fetchPage asks
 * the inherited dataSource for the page belonging to userName, then stamps the signed-in user's id
 * from preferences onto each FriendShip before the list receives it. Selecting a row saves the
 * other user and its friendship state to the local store, then shows that user's profile.
 */
package ui.friends.list;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

import app.list.base.BaseListPresenter;
import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;
import app.profile.ProfileFragment;
import app.ui.adapter2.BaseListAdapter;
import app.ui.holders.FriendUserHolder;
import app.user.UserRepositoryImpl;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ListPresenter
  extends BaseListPresenter<ListScreen, FriendShip, FriendUserHolder> implements ListPresenterView{

	/**
	 * Set by the fragment through setUserName, and passed to getFriends unchanged.
	 */
	String userName;
	LocalDataStore store;

	@Inject public ListPresenter(ListScreen view, UserRepositoryImpl repository,
			AppPreferences preferences, LocalDataStore store) {
		super(view, repository, preferences);
		this.store = store;
	}

	@Override public void onResume() {
	}

	@Override public void onPause() {
	}

	@Override public Single<List<FriendShip>> fetchPage(int page) {
		return dataSource.getFriends(userName,page).flatMap(friendShips -> {
			for(FriendShip friendShip : friendShips){
				friendShip.setCurrentUserId(preferences.getUserId());
			}
			return Single.just(friendShips);
		});
	}

	@Override public BaseListAdapter<FriendShip, FriendUserHolder> getAdapter() {
		// Kept for the presenter's life, so a refreshed page reaches the list on screen.
		if (adapter == null) adapter = new ListAdapter(this);
		return adapter;
	}

	@Override public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override public void onItemSelected(FriendShip friendShip){
		super.onItemSelected(friendShip);
		UserEntity userEntity = friendShip.getOtherUser();
		// The entity is changed in place and saved before the profile opens, so the row's own
		// object also carries the state.
		userEntity.setFriendship(friendShip.getState());
		store.saveUser(true, userEntity);
		view.showFragment(ProfileFragment.newInstance(friendShip.getOtherUser().getUsername()),"Profile");
	}
}
