/*
 * Presents a DelegateFuture as a ListenableFuture, forwarding every query, wait and listener to
 * it. It holds its FutureGuard only weakly, so a caller that keeps just the future does not stop
 * the guard from being collected and finalized.
 */
package async.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements ListenableFuture {
  public final DelegateFuture delegate = new DelegateFuture(this);

  /**
   * Weak so the guard can still be reclaimed; get() returns null once it has been.
   */
  public final WeakReference<FutureGuard> ownerRef;

  public WeakFuture(FutureGuard owner) {
    this.ownerRef = new WeakReference<>(owner);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean interrupt) {
    FutureGuard owner = ownerRef.get();
    boolean result = delegate.cancel(interrupt);
    // Only a cancel the delegate accepted detaches the guard: clearing future keeps finalize from
    // failing it again, and the completer is resolved with null.
    if (result && owner != null) {
      owner.tag = null;
      owner.future = null;
      owner.completer.set(null);
    }
    return result;
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
