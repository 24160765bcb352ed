/*
 * Launches ExampleActivity under Robolectric with the stub server's URL. It then pumps the main
 * looper until the server's request log shows an invite or the rounds run out. Finally it prints
 * each list row's tag and stops the server.
 */
package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import api.ApiServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs ExampleActivity under Robolectric against the stub API server and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
  @Test
  public void run() throws Exception {
    ApiServer server = new ApiServer(0, "stubs/api/apps.json");
    Intent intent = new Intent().putExtra("apiUrl", server.getUrl());
    ViewGroup content = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get().findViewById(android.R.id.content);

    // Each round lets 20 ms of main-looper time pass, so that posted observer callbacks run. It
    // also sleeps 10 ms of real time for the operations thread, so 500 rounds bound the wait to
    // about 5 s of real sleep.
    for (int i = 0; i < 500 && !server.requests.toString().contains("invite_sent"); i++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(10);
    }
    ListView list = (ListView) content.getChildAt(0);
    for (int i = 0; i < list.getChildCount(); i++) {
      System.out.println("Row " + i + ": " + list.getChildAt(i).getTag());
    }
    server.stop();
  }
}
