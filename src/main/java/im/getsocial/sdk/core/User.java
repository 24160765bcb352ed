/*
 * Each getter passes through to the wrapped InternalUser, so a null wrapped user makes every
 * getter throw.
 */
package im.getsocial.sdk.core;

import im.getsocial.sdk.core.resources.entities.InternalUser;

/**
 * A user as the app sees it.
 */
public class User {
  private InternalUser user;

  public User(InternalUser user) {
    this.user = user;
  }

  public String getGuid() {
    return user.getGuid();
  }

  public String getDisplayName() {
    return user.getDisplayName();
  }

  public String getAvatarUrl() {
    return user.getAvatarUrl();
  }
}
