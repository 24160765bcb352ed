/*
 * Gson builds it from the sign-in answer's "app" object, using the private constructor and filling
 * the private fields. The invite fields stay null when the answer lacks them.
 */
package im.getsocial.sdk.core.resources.entities;

/**
 * The signed-in app; its name and icon are the entity's display name and avatar URL.
 */
public class AuthGame extends CoreEntity {
  private String inviteSubject;
  private String inviteText;
  private String inviteImage;

  private AuthGame() {
    super(null, null, null);
  }

  public String getInviteSubject() {
    return inviteSubject;
  }

  public String getInviteText() {
    return inviteText;
  }

  public String getInviteImage() {
    return inviteImage;
  }
}
