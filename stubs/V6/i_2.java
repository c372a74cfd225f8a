// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s ad session, another SDK's copy (written V6.i_2). Inert.
package V6;

public class i_2 {
    public Z6.a_2 e;
}
