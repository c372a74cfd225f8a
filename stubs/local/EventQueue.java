// Stand-in for the Facebook SDK: AppEventCollection, named as written; inert.
package local;

import com.facebook.appevents.b_2;
import com.facebook.appevents.t_2;

public class EventQueue {
    public t_2 eventsFor(b_2 key) {
        return null;
    }

    public int count() {
        return 0;
    }
}
