/*
 * A pending toString shows the guard's tag, or a garbage-collection notice once the guard is gone.
 * set and setException pass straight to the base class, only made public.
 */
package async.future;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * The future behind a WeakFuture. Its toString names the guard's tag while the guard is alive.
 */
public final class DelegateFuture extends AbstractResolvableFuture<Object> {
  public final WeakFuture owner;

  public DelegateFuture(WeakFuture owner) {
    this.owner = owner;
  }

  @Override
  public boolean set(Object value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  protected String pendingToString() {
    // The guard is read again on each call. If ownerRef yields null, the completer is gone and
    // nothing can finish this future any more.
    FutureGuard guard = owner.ownerRef.get();
    if (guard == null) {
      return "Completer object has been garbage collected, future will fail soon";
    }
    return "tag=[" + guard.tag + "]";
  }
}
