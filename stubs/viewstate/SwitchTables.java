// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s enum switch table over the device category (written viewstate.SwitchTables). Inert.
package viewstate;

public class SwitchTables {
    public static int[] deviceCategory;
}
