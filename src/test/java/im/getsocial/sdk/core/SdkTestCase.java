/*
 * Base class for tests that need a running SDK. Before each test it starts an ApiServer on a free
 * loopback port, loads the apps file and initialises GetSocial against it; the test fails unless
 * init succeeds. After each test it stops the server. Subclasses use await to run the main looper
 * until asynchronous results land, and received to check what the SDK sent.
 */
package im.getsocial.sdk.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import api.ApiServer;
import im.getsocial.sdk.core.observers.OperationObserver;
import im.getsocial.sdk.core.operation.OperationBase;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the stub API server in-process and the SDK against it, as an app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestCase {
  protected Context context = RuntimeEnvironment.getApplication();
  protected ApiServer server;

  @Before
  public void startSdk() throws Exception {
    // Port 0 lets the system choose a free port; the apps file path is relative to the working
    // directory.
    server = new ApiServer(0, "stubs/api/apps.json");
    // This key must be in the apps file; the server answers an unknown key with 403, and init then
    // fails.
    assertTrue(init("demo-app-key"));
  }

  @After
  public void stopServer() {
    server.stop();
  }

  protected boolean init(String appKey) throws InterruptedException {
    final CountDownLatch done = new CountDownLatch(1);
    // An array, so the anonymous observer can set the result.
    final boolean[] success = new boolean[1];
    // The observer runs without the main looper. StartTest shows that a main-thread observer runs
    // only when the looper is idled, which this blocking wait never does.
    GetSocial.getInstance().init(context, server.getUrl(), appKey, new OperationObserver(false) {
      @Override
      protected void onSuccess(OperationBase operation) {
        success[0] = true;
        done.countDown();
      }

      @Override
      protected void onFailure(OperationBase operation) {
        done.countDown();
      }
    });
    // A timeout is not treated as an error: success stays false, so init returns false.
    done.await(10, TimeUnit.SECONDS);
    return success[0];
  }

  /** Runs the main looper until the condition holds. */
  protected static void await(BooleanSupplier condition) throws InterruptedException {
    // Gives up after 500 rounds of 20 ms of looper time plus a 10 ms real sleep, that is after at
    // least 5 s of real time.
    for (int i = 0; !condition.getAsBoolean(); i++) {
      assertTrue("timed out", i < 500);
      // Idling runs main-thread work that is due within the next 20 ms; the sleep gives background
      // threads, such as network calls, real time to progress.
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(10);
    }
  }

  protected boolean received(String request) {
    // A prefix match, so a test can give only the start of a body.
    return server.requests.stream().anyMatch(r -> r.startsWith(request));
  }
}
