/*
 * Sends each tracked event as an anonymous operation to the "analytics" request, queued on the
 * shared OperationHandler. No observer is set, so the caller never hears whether the event
 * arrived.
 */
package im.getsocial.sdk.core.analytics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.getsocial.sdk.core.operation.OperationBase;
import im.getsocial.sdk.core.operation.OperationHandler;

import java.util.Map;

/**
 * Sends analytics events to the API.
 */
public class Analytics {
  private static final Analytics instance = new Analytics();

  public static Analytics getInstance() {
    return instance;
  }

  /**
   * The properties are serialised at the call, so later changes to the map don't reach this event.
   */
  public void track(String name, Map<String, Object> properties) {
    final JsonObject event = new JsonObject();
    event.addProperty("name", name);
    // A map such as {"level": 3} becomes a JSON object; a null map becomes JSON null.
    event.add("properties", new Gson().toJsonTree(properties));

    OperationHandler.getInstance().execute(new OperationBase() {
      @Override
      protected String getRequest() {
        return "analytics";
      }

      @Override
      protected JsonElement getBody() {
        return event;
      }
    });
  }
}
