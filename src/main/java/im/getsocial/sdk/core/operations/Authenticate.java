/*
 * Posts {"appKey": ...} to "authenticate". readAnswer parses the answer's "app" and "user" objects
 * with Gson and stores them in the session as APP and USER. That happens on the operations thread
 * before the observer is told, so onSuccess already sees a filled session.
 */
package im.getsocial.sdk.core.operations;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.getsocial.sdk.core.Session;
import im.getsocial.sdk.core.operation.OperationBase;
import im.getsocial.sdk.core.resources.entities.AuthGame;
import im.getsocial.sdk.core.resources.entities.InternalUser;

/**
 * Signs the app in with its key; the answer fills the session with the app and the user.
 */
public class Authenticate extends OperationBase {
  public String appKey;

  public Authenticate(String appKey) {
    this.appKey = appKey;
  }

  @Override
  protected String getRequest() {
    return "authenticate";
  }

  @Override
  protected void readAnswer(JsonObject answer) {
    Gson gson = new Gson();
    AuthGame game = gson.fromJson(answer.get("app"), AuthGame.class);
    InternalUser user = gson.fromJson(answer.get("user"), InternalUser.class);
    Session.getInstance().set(Session.Entity.Type.APP, game);
    Session.getInstance().set(Session.Entity.Type.USER, user);
  }
}
