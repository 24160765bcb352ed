/*
 * A single shared store holding at most one entity per type, APP and USER. Authenticate fills it
 * from the sign-in answer after GetSocial.init has emptied it. The concurrent map lets the
 * operations thread write while other threads read.
 */
package im.getsocial.sdk.core;

import im.getsocial.sdk.core.resources.entities.CoreEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the signed-in app and user.
 */
public class Session {
  private static final Session instance = new Session();

  private final Map<Entity.Type, Entity> entities = new ConcurrentHashMap<>();

  public static Session getInstance() {
    return instance;
  }

  /**
   * Returns null when the session holds no entity of that type.
   */
  public Entity get(Entity.Type type) {
    return entities.get(type);
  }

  public void set(Entity.Type type, CoreEntity resource) {
    // Setting a type again replaces its earlier entry.
    entities.put(type, new Entity(resource));
  }

  public void clear() {
    entities.clear();
  }

  public static class Entity {
    private final CoreEntity resource;

    private Entity(CoreEntity resource) {
      this.resource = resource;
    }

    public CoreEntity getResource() {
      return resource;
    }

    public enum Type {
      APP, USER
    }
  }
}
