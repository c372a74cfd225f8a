// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s ad session (written K6.j_2). Inert.
package K6;

public class j_2 {
    public P6.a_2 e;
}
