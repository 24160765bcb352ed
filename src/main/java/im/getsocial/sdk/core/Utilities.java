/*
 * Encodes a value for a URL query as UTF-8; for example, "a b&c" becomes "a+b%26c".
 */
package im.getsocial.sdk.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Utilities {
  public static String urlEncode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is always supported, so this path does not run in practice; it only turns the
      // checked exception into an unchecked one.
      throw new IllegalStateException(e);
    }
  }
}
