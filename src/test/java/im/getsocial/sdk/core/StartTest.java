/*
 * Checks that init signs in with a known key and fills the session's app and user, and that a
 * later init with an unknown key fails and clears both. It also checks that OperationObserver
 * calls back on the calling thread unless it is built with runOnUiThread true; in that case the
 * call waits for the main looper.
 */
package im.getsocial.sdk.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import im.getsocial.sdk.core.observers.OperationObserver;
import im.getsocial.sdk.core.operation.OperationBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StartTest extends SdkTestCase {
  @Test
  public void initSignsInAKnownAppAndRefusesAnUnknownKey() throws Exception {
    assertEquals("Tile Quest", Session.getInstance().get(Session.Entity.Type.APP).getResource().getDisplayName());
    // "Player 1" because the server numbers users from 1, and each test starts a new server.
    assertEquals("Player 1", Session.getInstance().get(Session.Entity.Type.USER).getResource().getDisplayName());

    assertFalse(init("unknown-key"));
    // A failed init leaves nothing of the earlier successful sign-in.
    assertNull(Session.getInstance().get(Session.Entity.Type.APP));
    assertNull(Session.getInstance().get(Session.Entity.Type.USER));
  }

  @Test
  public void observerRunsOnTheMainThreadOnlyWhenAsked() throws Exception {
    final List<String> heard = new ArrayList<>();
    Thread worker = new Thread(() -> {
      // A true result leads to onSuccess and a false one to onFailure; only the first observer is
      // bound to the main thread.
      observer(true, heard).onComplete(null, true);
      observer(false, heard).onComplete(null, false);
    }, "worker");
    worker.start();
    worker.join();
    // After join only the inline failure has run; the success is still queued on the main looper.
    assertEquals(List.of("failure on worker"), heard);

    // Idling runs the queued success on the main looper's own thread.
    shadowOf(getMainLooper()).idle();
    assertEquals(List.of("failure on worker", "success on " + getMainLooper().getThread().getName()), heard);
  }

  private static OperationObserver observer(boolean runOnUiThread, final List<String> heard) {
    return new OperationObserver(runOnUiThread) {
      @Override
      protected void onSuccess(OperationBase operation) {
        heard.add("success on " + Thread.currentThread().getName());
      }

      @Override
      protected void onFailure(OperationBase operation) {
        heard.add("failure on " + Thread.currentThread().getName());
      }
    };
  }
}
