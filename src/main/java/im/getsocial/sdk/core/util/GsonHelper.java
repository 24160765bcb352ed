/*
 * Copies a string collection, in iteration order, into a new Gson JsonArray; an empty collection
 * gives an empty array.
 */
package im.getsocial.sdk.core.util;

import com.google.gson.JsonArray;

import java.util.Collection;

public class GsonHelper {
  public static JsonArray createJsonArrayFromCollection(Collection<String> collection) {
    JsonArray array = new JsonArray();
    for (String item : collection) {
      array.add(item);
    }
    return array;
  }
}
