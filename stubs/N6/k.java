// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s volume state (written N6.k). Inert.
package N6;

public class k {
    public float c;
    public Object g;
}
