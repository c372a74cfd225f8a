// Stand-in for a callback holder of the Facebook SDK's browser glue (named as written; probably the custom-tabs navigation callback); inert.
package app.events;

import java.io.Serializable;

public class EventHolder {
    public Handler handler;

    public interface Handler {
        void handle(int event, Serializable extras);
    }
}
