/*
 * UserRow shows ONLINE as online and every other value as offline.
 */
package im.getsocial.sdk.core.resources;

public enum PresenceType {
  ONLINE, OFFLINE
}
