// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s device-volume settings (written P5.f_2): used only as a type.
package P5;

public class f_2 {
}
