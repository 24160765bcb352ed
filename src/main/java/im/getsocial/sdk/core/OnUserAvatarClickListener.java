/*
 * GetSocial.onUserAvatarClickIntent calls this only when the app has set one.
 */
package im.getsocial.sdk.core;

public interface OnUserAvatarClickListener {
  void onUserAvatarClick(User user);
}
