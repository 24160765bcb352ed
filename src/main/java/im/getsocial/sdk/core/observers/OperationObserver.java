/*
 * OperationHandler calls onComplete from its background thread. onComplete picks onSuccess or
 * onFailure and either posts that call to the main looper or runs it right there. Observers that
 * touch views pass true.
 */
package im.getsocial.sdk.core.observers;

import android.os.Handler;
import android.os.Looper;

import im.getsocial.sdk.core.operation.OperationBase;

/**
 * Hears whether an operation succeeded, on the main thread when asked to, else on the thread that
 * ran the operation.
 */
public abstract class OperationObserver {
  private final boolean runOnUiThread;

  public OperationObserver(boolean runOnUiThread) {
    this.runOnUiThread = runOnUiThread;
  }

  protected abstract void onSuccess(OperationBase operation);

  protected abstract void onFailure(OperationBase operation);

  public void onComplete(final OperationBase operation, final boolean success) {
    Runnable callback = new Runnable() {
      @Override
      public void run() {
        if (success) {
          onSuccess(operation);
        } else {
          onFailure(operation);
        }
      }
    };

    if (runOnUiThread) {
      // Posting returns at once, so the operations thread may start the next queued operation
      // before this callback runs.
      new Handler(Looper.getMainLooper()).post(callback);
    } else {
      callback.run();
    }
  }
}
