/*
 * One BoundedPool, built with the argument 24, is held in a static field and shared by all code
 * that reads SharedHolder.pool.
 */
package shared;

import pools.BoundedPool;

public abstract class SharedHolder {
    public static final BoundedPool pool = new BoundedPool(24);
}
