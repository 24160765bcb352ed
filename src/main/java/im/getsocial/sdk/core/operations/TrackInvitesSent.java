/*
 * Posts its three public fields to "invites-sent" and ignores the answer. The ids are already a
 * JsonArray, so they go into the body as a JSON array.
 */
package im.getsocial.sdk.core.operations;

import com.google.gson.JsonArray;

import im.getsocial.sdk.core.operation.OperationBase;

/**
 * Reports an invite with its id and the provider ids of the invited users.
 */
public class TrackInvitesSent extends OperationBase {
  public String provider;
  public String inviteId;
  public JsonArray inviteUserProviderIds;

  @Override
  protected String getRequest() {
    return "invites-sent";
  }
}
