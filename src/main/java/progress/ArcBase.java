/*
 * Holds the indicator spec in a public field, null until assigned, and leaves each subclass to
 * compute its preferred size.
 */
package progress;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

/**
 * Base of the circular indicator's drawing code: the spec it draws from and the size it asks for.
 */
public abstract class ArcBase {
   public CircularProgressIndicatorSpec spec;

   public abstract int getPreferredSize();
}
