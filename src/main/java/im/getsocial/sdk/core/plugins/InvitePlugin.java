/*
 * An app subclasses this, names its provider and sends invites itself. The three getters return
 * null unless they are overridden.
 */
package im.getsocial.sdk.core.plugins;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * An invite channel of the app's, registered with GetSocial.registerPlugin(...).
 */
public abstract class InvitePlugin {
  public abstract String getProvider();

  /**
   * ExampleActivity's plugin answers at once by calling onComplete on the observer with a null
   * invite id.
   */
  public abstract void inviteFriends(Context context, String subject, String text, String inviteUrl, Bitmap image, InviteFriendsObserver observer);

  public String getInviteImageUrl() {
    return null;
  }

  public String getInviteSubject() {
    return null;
  }

  public String getInviteText() {
    return null;
  }

  /**
   * The plugin tells the SDK how the invite ended through this.
   */
  public interface InviteFriendsObserver {
    void onComplete(String inviteId, List<String> invitedUserProviderIds);

    void onCancel();

    void onError(Exception ex);
  }
}
