/*
 * Keeps entities in insertion order and allows duplicates. has() compares guids one by one, so its
 * cost grows with the size.
 */
package im.getsocial.sdk.core.resource;

import im.getsocial.sdk.core.resources.entities.CoreEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entities that the caller fills.
 */
public class ResourceFactory<T extends CoreEntity> {
  private final List<T> entities = new ArrayList<>();

  public void add(T entity) {
    entities.add(entity);
  }

  public int size() {
    return entities.size();
  }

  public T get(int index) {
    // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
    return entities.get(index);
  }

  /**
   * Tells whether an entity with the same guid is in the list.
   */
  public boolean has(T entity) {
    for (T item : entities) {
      if (item.getGuid().equals(entity.getGuid())) {
        return true;
      }
    }
    return false;
  }
}
