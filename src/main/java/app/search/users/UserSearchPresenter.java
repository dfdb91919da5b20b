/*
 * Presenter for the user search list. The first page is a random set of users, and searchUsers
 * swaps the list contents for the results matching a term. A selected user is saved locally, then
 * opens either a direct chat or the anonymous chat dialog.
 */
package app.search.users;

import app.list.base.BaseListPresenter;
import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;
import app.ui.adapter2.BaseListAdapter;
import app.ui.holders.UserEntityHolder;
import app.user.UserRepositoryImpl;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class UserSearchPresenter extends BaseListPresenter<UserSearchView, UserEntity, UserEntityHolder> implements UserSearchPresenterContract {

    @Inject
    LocalDataStore localDataStore;

    @Inject
    public UserSearchPresenter(UserSearchView v, UserRepositoryImpl repository, AppPreferences preferences) {
        super(v, repository, preferences);
    }

    @Override
    public Single<List<UserEntity>> fetchPage(int skip) {
        // skip is ignored, so every page request returns the repository's random users.
        return dataSource.getRandomUsers();
    }

    @Override
    public BaseListAdapter<UserEntity, UserEntityHolder> getAdapter() {
        // Each call makes a new UserAdapter with this presenter as its item listener, and replaces
        // the stored adapter.
        adapter = new UserAdapter(this);
        return adapter;
    }

    @Override
    public void searchUsers(String term) {
        // The subscription is added to disposables. On success the whole item list is replaced and
        // fully redrawn. Errors are only printed.
        disposables.add(dataSource.searchUsers(term)
                .subscribe(users -> {
                            adapter.setItems(users);
                            adapter.notifyDataSetChanged();
                        }
                        , Throwable::printStackTrace));
    }

    @Override
    public void onResume() {
        //NA
    }

    @Override
    public void onItemSelected(UserEntity user) {
        localDataStore.saveUser(false, user);
        // Ids are compared without regard to case. A match with the signed-in user's id opens a
        // chat directly. Any other user gets the dialog.
        if (user.getId().equalsIgnoreCase(preferences.getUserEntity().getId())) {
            view.openChat(user.getId());
        } else {
            view.showAnonymousDialog(user);
        }
    }

    @Override
    public void onPause() {
        //NA
    }
}
