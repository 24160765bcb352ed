/*
 * Holds the Source enum, whose only value is Developer.
 */
package im.getsocial.sdk.core.plugins.utils;

public class PluginUtils {
  /**
   * Who started an invite.
   */
  public enum Source {
    Developer
  }
}
