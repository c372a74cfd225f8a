// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s ad-session registry (written N6.c_2). Inert.
package N6;

import java.util.Collection;

public class c_2 {
    public static c_2 c;

    public Collection b;
}
