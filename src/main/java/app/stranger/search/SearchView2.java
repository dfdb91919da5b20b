/*
 * Search screen contract: navigation plus the match and search-stopped callbacks from
 * SearchPresenterImpl.
 */
package app.stranger.search;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

import app.base.mvp.FragmentNavigator;

public interface SearchView2 extends FragmentNavigator {

    void openChat(UserEntity entity);

    void onSearchStopped(boolean searching);
}
