/*
 * Ties a WeakFuture and a ResolvableFuture to this object's lifetime. When the guard is finalized,
 * a WeakFuture that is still pending is failed with a FutureFailure naming the tag, and an
 * unsettled completer is resolved with null.
 */
package async.future;

import androidx.concurrent.futures.ResolvableFuture;

import errors.FutureFailure;

public final class FutureGuard {

  /**
   * Used only in the failure message; cleared by WeakFuture.cancel.
   */
  public Object tag;

  @Override
  public final void finalize() {
    final WeakFuture future = this.future;
    if (future != null) {
      final DelegateFuture completer = future.delegate;
      if (!completer.isDone()) {
        completer.setException(
            new FutureFailure(
                "The completer object was garbage collected - this future would otherwise never complete. The tag was: "
                    + tag));
      }
    }

    // A completer that was never settled is resolved with null so its listeners are released.
    if (!settled) {
      final ResolvableFuture completer = this.completer;
      if (completer != null) {
        completer.set(null);
      }
    }
  }

  public ResolvableFuture completer;

  /**
   * A successful cancel clears this, so finalize then skips the failure step.
   */
  public WeakFuture future;

  public boolean settled;
}
