/*
 * Has only one constant, NATIVE.
 */
package im.getsocial.sdk.core;

/**
 * The platform this build of the SDK targets.
 */
public enum TargetPlatform {
  NATIVE
}
