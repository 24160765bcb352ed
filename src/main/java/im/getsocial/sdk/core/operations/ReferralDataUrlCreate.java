/*
 * The body is made of the public fields; url is left out while it is null, since Gson skips nulls.
 * After a 2xx answer, readAnswer stores the answer's "url" string in url.
 */
package im.getsocial.sdk.core.operations;

import com.google.gson.JsonObject;

import im.getsocial.sdk.core.operation.OperationBase;

import java.util.Map;

/**
 * Asks the API for a smart invite URL that carries the referral data.
 */
public class ReferralDataUrlCreate extends OperationBase {
  public Map<String, String> referralData;
  public String provider;
  public String url;

  @Override
  protected String getRequest() {
    return "referral-url";
  }

  @Override
  protected void readAnswer(JsonObject answer) {
    url = answer.get("url").getAsString();
  }
}
