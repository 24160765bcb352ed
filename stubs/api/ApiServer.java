// Stand-in for the SDK's API server: a small HTTP server on loopback that answers only the requests
// that the SDK's operations send, and prints each request it serves.
// Run: ApiServer <port> <apps file>
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {
  /** Each request served, as its path, a space and its body. */
  public final List<String> requests = new CopyOnWriteArrayList<>();

  private final Map<String, JsonObject> apps = new ConcurrentHashMap<>();
  private final Map<String, JsonObject> referrals = new ConcurrentHashMap<>();
  private final AtomicInteger users = new AtomicInteger();
  private final HttpServer server;
  private final String url;

  public ApiServer(int port, String appsFile) throws IOException {
    JsonArray list = JsonParser.parseReader(new InputStreamReader(new FileInputStream(appsFile), "UTF-8")).getAsJsonArray();
    for (JsonElement app : list) {
      JsonObject game = app.getAsJsonObject().deepCopy();
      apps.put(game.remove("key").getAsString(), game);
    }

    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        serve(exchange);
      }
    });
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public String getUrl() {
    return url;
  }

  public void stop() {
    server.stop(0);
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String body = read(exchange.getRequestBody());
    System.out.println("API " + exchange.getRequestMethod() + " " + path + " " + body);
    requests.add(path + " " + body);

    JsonObject answer = new JsonObject();
    int status = 200;
    try {
      if (path.startsWith("/r/")) {
        // A smart invite URL: gives back what was stored under its token.
        answer = referrals.get(path.substring(3));
        status = answer == null ? 404 : 200;
      } else if (path.equals("/authenticate")) {
        JsonObject app = apps.get(JsonParser.parseString(body).getAsJsonObject().get("appKey").getAsString());
        if (app == null) {
          status = 403;
        } else {
          int number = users.incrementAndGet();
          JsonObject user = new JsonObject();
          user.addProperty("guid", UUID.randomUUID().toString());
          user.addProperty("displayName", "Player " + number);
          answer.add("app", app);
          answer.add("user", user);
        }
      } else if (path.equals("/referral-url")) {
        String token = UUID.randomUUID().toString();
        referrals.put(token, JsonParser.parseString(body).getAsJsonObject());
        answer.addProperty("url", url + "/r/" + token);
      } else if (!path.equals("/invites-sent") && !path.equals("/analytics") && !path.equals("/follow")) {
        status = 404;
      }
    } catch (RuntimeException e) {
      status = 400;
    }

    byte[] bytes = (status == 200 ? answer.toString() : "{}").getBytes("UTF-8");
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    OutputStream out = exchange.getResponseBody();
    out.write(bytes);
    out.close();
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }

  public static void main(String[] args) throws IOException {
    ApiServer server = new ApiServer(Integer.parseInt(args[0]), args[1]);
    System.out.println("API server at " + server.getUrl());
  }
}
