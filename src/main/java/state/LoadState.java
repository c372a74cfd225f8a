/*
 * The two states of one ad slot: a load in flight, or none.
 */
package state;

/**
 * Load state of one ad slot.
 */
public enum LoadState {
    NOT_LOADING,
    LOADING
}
