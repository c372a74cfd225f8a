// Stands in for an unidentified library object pool, built with its maximum size
// (shared/SharedHolder); no member of it is called.
package pools;

public class BoundedPool {
    public final int maxSize;

    public BoundedPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
