// Stand-in for Firestore's whitelisted response headers (written remote.HeaderFilter). Inert.
package remote;

import java.util.Set;

public class HeaderFilter {
    public static Set<String> allowedHeaders;
}
