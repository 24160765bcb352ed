/*
 * Holds one shared instance, reached through getInstance(). init replaces the static UI
 * configuration, empties the session, points the operation handler at the API and queues the
 * sign-in, so configuration and session are only ready after init. The app's listeners live on the
 * instance; avatar clicks go to the app's listener only when one is set. Plugins are handed
 * straight to PluginManager.
 */
package im.getsocial.sdk.core;

import android.content.Context;

import im.getsocial.sdk.core.UI.Configuration;
import im.getsocial.sdk.core.observers.OperationObserver;
import im.getsocial.sdk.core.operation.OperationHandler;
import im.getsocial.sdk.core.operations.Authenticate;
import im.getsocial.sdk.core.plugins.InvitePlugin;
import im.getsocial.sdk.core.plugins.PluginManager;

/**
 * The SDK's entry point: the app starts it with init(...) and registers its listeners and plugins here.
 */
public class GetSocial {
  private static final GetSocial instance = new GetSocial();
  /**
   * Static and null until the first init, so getConfiguration() returns null before then.
   */
  private static Configuration configuration;

  private InviteFriendsListener inviteFriendsListener;
  private OnUserAvatarClickListener onUserAvatarClickListener;

  public static GetSocial getInstance() {
    return instance;
  }

  public static Configuration getConfiguration() {
    return configuration;
  }

  /**
   * Loads the UI configuration at once, then signs the app in at the API; the observer hears the
   * result, after which the session holds the app and the user.
   */
  public void init(Context context, String apiUrl, String appKey, OperationObserver observer) {
    configuration = new Configuration(context.getApplicationContext());
    // The session is emptied before the new sign-in is queued. A repeated init therefore keeps no
    // app or user from the earlier one while the answer is pending.
    Session.getInstance().clear();
    OperationHandler.getInstance().setApiUrl(apiUrl);

    Authenticate authenticate = new Authenticate(appKey);
    authenticate.setObserver(observer);
    // execute only queues the sign-in and returns at once; the observer hears the result later.
    OperationHandler.getInstance().execute(authenticate);
  }

  public void registerPlugin(String provider, InvitePlugin plugin) {
    PluginManager.getInstance().registerPlugin(provider, plugin);
  }

  public InviteFriendsListener getInviteFriendsListener() {
    return inviteFriendsListener;
  }

  public void setInviteFriendsListener(InviteFriendsListener inviteFriendsListener) {
    this.inviteFriendsListener = inviteFriendsListener;
  }

  public void setOnUserAvatarClickListener(OnUserAvatarClickListener onUserAvatarClickListener) {
    this.onUserAvatarClickListener = onUserAvatarClickListener;
  }

  public void onUserAvatarClickIntent(User user) {
    if (onUserAvatarClickListener != null) {
      onUserAvatarClickListener.onUserAvatarClick(user);
    }
  }
}
