package carousel;

/**
 * One keyline of a carousel as the debug decoration draws it; its offset is always 0.
 */
public final class KeylineEntry {
}
