/*
 * Posts its two public fields to "follow" and reads nothing from the answer.
 */
package im.getsocial.sdk.core.operations;

import im.getsocial.sdk.core.operation.OperationBase;

/**
 * Follows the entity with the given guid, or unfollows it when follow is false.
 */
public class FollowEntity extends OperationBase {
  public String guid;
  public boolean follow;

  @Override
  protected String getRequest() {
    return "follow";
  }
}
