/*
 * One shared map from lower-cased provider to plugin object. Registration and lookup both
 * lower-case, so "Email" and "email" reach the same entry. A second registration for a provider
 * replaces the first.
 */
package im.getsocial.sdk.core.plugins;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the registered plugins by lower-cased provider.
 */
public class PluginManager {
  private static final PluginManager instance = new PluginManager();

  private final Map<String, Object> plugins = new ConcurrentHashMap<>();

  public static PluginManager getInstance() {
    return instance;
  }

  public void registerPlugin(String provider, Object plugin) {
    plugins.put(provider.toLowerCase(), plugin);
  }

  /**
   * Returns null when no plugin is registered for the provider, or when it isn't of that type.
   */
  public <T> T findPluginForProvider(String provider, Class<T> type) {
    Object plugin = plugins.get(provider.toLowerCase());
    return type.isInstance(plugin) ? type.cast(plugin) : null;
  }
}
