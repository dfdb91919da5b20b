package app.model;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

/**
 * Keeps only the user entity, returned by getUser as it was passed.
 */
public class UserHolder {
  private UserEntity user;

  // The int argument is accepted but not stored.
  public UserHolder(int location, UserEntity userEntity) {
    user = userEntity;
  }

  public UserEntity getUser() {
    return user;
  }
}
