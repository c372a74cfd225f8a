/*
 * One-method callback; implementers put the step that follows the ad in onNextAction.
 */
package widget;

/**
 * Told when the ad step is over and the flow goes on.
 */
public interface NextActionListener {
    void onNextAction();
}
