/*
 * Subclasses name the request and may override getBody or readAnswer. OperationHandler calls
 * getBody before sending, and calls readAnswer only for a 2xx answer.
 */
package im.getsocial.sdk.core.operation;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.getsocial.sdk.core.observers.OperationObserver;

/**
 * A request to the API: its name, its JSON body (by default the operation's own fields) and what it
 * reads from the answer.
 */
public abstract class OperationBase {
  /**
   * transient keeps the observer out of the Gson body that getBody builds.
   */
  private transient OperationObserver observer;

  public void setObserver(OperationObserver observer) {
    this.observer = observer;
  }

  OperationObserver getObserver() {
    return observer;
  }

  protected abstract String getRequest();

  protected JsonElement getBody() {
    // A FollowEntity with guid "u1" and follow true gives {"guid":"u1","follow":true}. Gson leaves
    // out fields that are null.
    return new Gson().toJsonTree(this);
  }

  protected void readAnswer(JsonObject answer) {
  }
}
