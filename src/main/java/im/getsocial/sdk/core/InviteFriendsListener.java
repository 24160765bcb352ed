/*
 * The app sets one implementation on GetSocial, which keeps it until it is replaced.
 */
package im.getsocial.sdk.core;

/**
 * Hears the app's invites: the intent, the number of friends invited, or the failure.
 */
public interface InviteFriendsListener {
  void onInviteFriendsIntent();

  void onInvitedFriends(int total);

  void onInviteFriendsFailure(InviteFriendsException exception);
}
