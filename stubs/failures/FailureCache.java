// Stand-in for the Facebook SDK: cloudbridge.AppEventsConversionsAPITransformerWebRequests, named as written; inert.
package failures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FailureCache {
    public static HashSet blocked = new HashSet();
    public static HashSet known = new HashSet();
    public static int failureCount;
    private static final List PENDING = new ArrayList();

    public static List pending() {
        return PENDING;
    }
}
