package im.getsocial.sdk.core;

/**
 * This exception can be thrown when inviting friends goes wrong.
 */
public class InviteFriendsException extends RuntimeException {
  private String provider;

  /**
   * Carries the invite provider alongside the message so a failure listener can tell which
   * provider failed.
   */
  public InviteFriendsException(String error, String provider) {
    super(error);
    this.provider = provider;
  }

  /**
   * Returns the provider for which error has occured.
   *
   * @return Invite provider
   */
  public String getProvider() {
    return provider;
  }
}
