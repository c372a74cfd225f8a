/*
 * Callbacks that each receive an x2.Compressor and an int percent; one failure variant also
 * carries a reason string.
 */
package app.listener;

public interface StateListener {
    void onStarted(x2.Compressor compressor, int percent);
    void onFailed(x2.Compressor compressor, int percent);
    void onFailedWithReason(x2.Compressor compressor, int percent, String reason);
}
