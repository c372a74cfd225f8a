// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s DeviceCategory as R8 unboxed it to ints (written devices.DeviceCategory; the other category the code uses is 2).
package devices;

public class DeviceCategory {
    public static final int TELEVISION = 1;
}
