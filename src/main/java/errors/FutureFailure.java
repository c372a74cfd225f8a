/*
 * Throwable that carries only a message.
 */
package errors;

/**
 * The failure a WeakFuture gets when its guard is collected before the future completes.
 */
public final class FutureFailure extends Throwable {
  public FutureFailure(String message) {
    super(message);
  }

  /**
   * Returning this without capturing frames makes construction cheap and leaves the stack trace
   * empty.
   */
  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
