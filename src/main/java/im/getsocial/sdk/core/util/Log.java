/*
 * Sends warnings and errors to Android's log under one fixed tag, formatting each message with
 * String.format first.
 */
package im.getsocial.sdk.core.util;

/**
 * The SDK's log, with String.format messages.
 */
public class Log {
  private static final String TAG = "SdkCore";

  public static void w(String format, Object... args) {
    // A format that needs more arguments than it is given throws here, before anything is logged.
    android.util.Log.w(TAG, String.format(format, args));
  }

  public static void e(String format, Object... args) {
    android.util.Log.e(TAG, String.format(format, args));
  }

  public static void e(Throwable throwable, String format, Object... args) {
    android.util.Log.e(TAG, String.format(format, args), throwable);
  }
}
