/*
 * Gives onStarted an empty body, so a subclass must supply only the two failure callbacks.
 */
package app.listener;

public abstract class AbstractStateListener implements StateListener {
    @Override
    public void onStarted(x2.Compressor compressor, int percent) {
    }
}
