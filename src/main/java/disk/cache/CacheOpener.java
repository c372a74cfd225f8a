package disk.cache;

/**
 * Implementations open and return a CacheSession set up from the given editor.
 */
public interface CacheOpener {
    CacheSession open(CacheEditor editor);
}
