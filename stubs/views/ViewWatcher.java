// Stand-in for the Facebook SDK: aam.MetadataViewObserver, named as written; inert.
package views;

import android.view.View;

public class ViewWatcher {
    public void attach(View view) {
    }
}
