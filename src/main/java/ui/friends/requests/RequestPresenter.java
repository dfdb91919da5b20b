/*
 * Pages through friend requests and answers them: a tap accepts, a hold declines, and a selection
 * opens the other user's profile. Each page has the signed-in user's id stamped onto every
 * FriendShip. Accept and decline both show progress and call the server with the other user's
 * name. On success they save that user with its new state, remove the row and hide progress. On
 * failure they hide progress and show the error message.
 */
package ui.friends.requests;

import com.zalnobex.core.pojo.FriendshipType;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

import app.list.base.BaseListPresenter;
import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;
import app.profile.ProfileFragment;
import app.ui.adapter2.BaseListAdapter;
import app.ui.holders.FriendRequestHolder;
import app.user.UserRepositoryImpl;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class RequestPresenter extends
	BaseListPresenter<RequestScreen, FriendShip, FriendRequestHolder> implements RequestPresenterView {

	LocalDataStore store;

	@Inject public RequestPresenter(RequestScreen view, UserRepositoryImpl repository,
			AppPreferences preferences, LocalDataStore store) {
		super(view, repository, preferences);
		this.store = store;
	}

	@Override public BaseListAdapter<FriendShip, FriendRequestHolder> getAdapter() {
		// Kept for the presenter's life, so a refreshed page reaches the list on screen.
		if (adapter == null) adapter = new RequestAdapter(this);
		return adapter;
	}

	/**
	 * The page number goes straight to getFriendRequests, which takes no user name. Each entity is
	 * changed in place and the same list is emitted.
	 */
	@Override public Single<List<FriendShip>> fetchPage(int page) {
		return dataSource.getFriendRequests(page).flatMap(friendShips -> {
			for(FriendShip friendShip : friendShips){
				friendShip.setCurrentUserId(preferences.getUserId());
			}
		  return Single.just(friendShips);
		});
	}

	@Override public void onResume() {
	}

	@Override public void onPause() {
	}

	/**
	 * A hold declines the request. super runs first, then progress shows until the server answers.
	 * Each subscription is added to disposables.
	 */
	@Override public void onItemHeld(FriendShip entity, int position){
		super.onItemHeld(entity,position);
		view.showProgress(true);
		// Progress is cleared on both success and error. This path stores TYPE_NOT_FRIENDS,
		// while the tap path stores TYPE_FRIENDS.
		disposables.add(dataSource.declineFriendRequest(entity.getOtherUser().getUsername()).subscribe(result -> {
			UserEntity userEntity = entity.getOtherUser();
			userEntity.setFriendship(FriendshipType.TYPE_NOT_FRIENDS);
			store.saveUser(true, userEntity);
			// The row is looked up again: an earlier removal may have moved it, or a refresh dropped it.
			int index = adapter.getItems().indexOf(entity);
			if (index >= 0) adapter.removeItemAt(index);
			view.showProgress(false);
		}, error->{
			view.showProgress(false);
			view.showError(error.getMessage());
		}));
	}

	/**
	 * Unlike the friends list, selecting a row here saves nothing locally before opening the
	 * profile.
	 */
	@Override public void onItemSelected(FriendShip data) {
		super.onItemSelected(data);
		view.showFragment(ProfileFragment.newInstance(data.getOtherUser().getUsername()),"Profile");
	}

	/**
	 * A tap accepts the request and follows the same steps as onItemHeld, apart from the
	 * friendship state it stores.
	 */
	@Override public void onItemTapped(FriendShip entity, int position){
		super.onItemTapped(entity,position);
		view.showProgress(true);
		disposables.add(dataSource.acceptFriendRequest(entity.getOtherUser().getUsername()).subscribe(result -> {
			UserEntity userEntity = entity.getOtherUser();
			userEntity.setFriendship(FriendshipType.TYPE_FRIENDS);
			store.saveUser(true, userEntity);
			int index = adapter.getItems().indexOf(entity);
			if (index >= 0) adapter.removeItemAt(index);
			view.showProgress(false);
		}, error->{
			view.showProgress(false);
			view.showError(error.getMessage());
		}));
	}

	@Override public void setUserName(String userName) {

	}
}
