/*
 * A single thread takes queued operations in order. Each is posted as JSON to apiUrl + "/" + its
 * request name, and its answer is read into the operation. Its observer, if any, then hears
 * whether all of that succeeded. The URL is read when an operation runs, not when it is queued, so
 * setApiUrl also affects operations already waiting.
 */
package im.getsocial.sdk.core.operation;

import com.google.gson.JsonParser;

import im.getsocial.sdk.core.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs operations one after another on a background thread, each as a JSON POST to the API.
 */
public class OperationHandler {
  private static final OperationHandler instance = new OperationHandler();

  private final Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "operations");
      // A daemon thread does not keep the JVM alive once other threads end.
      thread.setDaemon(true);
      return thread;
    }
  });
  /**
   * volatile, so the operations thread sees a URL set from the main thread.
   */
  private volatile String apiUrl;

  public static OperationHandler getInstance() {
    return instance;
  }

  public void setApiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
  }

  public void execute(final OperationBase operation) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        boolean success = false;
        try {
          send(operation);
          success = true;
        } catch (Exception e) {
          Log.e(e, "Operation %s failed: %s", operation.getRequest(), e.getMessage());
        }

        if (operation.getObserver() != null) {
          operation.getObserver().onComplete(operation, success);
        }
      }
    });
  }

  private void send(OperationBase operation) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl + "/" + operation.getRequest()).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      OutputStream out = connection.getOutputStream();
      out.write(operation.getBody().toString().getBytes("UTF-8"));
      out.close();

      // Integer division keeps only the status class: 204/100 = 2 passes, while 301/100 = 3 and
      // 404/100 = 4 fail.
      if (connection.getResponseCode() / 100 != 2) {
        throw new IOException("HTTP " + connection.getResponseCode());
      }
      operation.readAnswer(JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), "UTF-8")).getAsJsonObject());
    } finally {
      connection.disconnect();
    }
  }
}
