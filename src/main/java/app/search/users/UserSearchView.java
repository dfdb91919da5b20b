/*
 * What the presenter can ask the user search screen to do, besides the list operations.
 */
package app.search.users;

import app.list.base.ListView;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

public interface UserSearchView extends ListView {

    void showAnonymousDialog(UserEntity userEntity);

    void openChat(String userId);
}
