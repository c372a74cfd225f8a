/*
 * A minimal interface that lets app code ask whether a toolbar action menu's overflow popup is
 * showing.
 */
package menuview;

/**
 * The presenter of a toolbar's action menu, as far as MultiTypeHolder's toolbar menu callback asks it (the role of
 * appcompat's package-private ActionMenuPresenter, which app classes cannot name): is its overflow menu showing.
 */
public interface OverflowPresenter {
    boolean isOverflowShowing();
}
