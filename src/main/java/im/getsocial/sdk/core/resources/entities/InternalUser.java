/*
 * Adds a private identities map, filled by the constructor or by Gson from the sign-in answer's
 * "user" object.
 */
package im.getsocial.sdk.core.resources.entities;

import java.util.Map;

public class InternalUser extends CoreEntity {
  private Map<String, String> identities;

  public InternalUser(String guid, String displayName, String avatarUrl, Map<String, String> identities) {
    super(guid, displayName, avatarUrl);
    this.identities = identities;
  }
}
