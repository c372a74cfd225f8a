// Stand-in for IAB Open Measurement (OMID, bundled inside the ad SDKs)'s error logger (written measurement.MeasurementLog). Inert.
package measurement;

public class MeasurementLog {
    public static void error(String message, Exception e) {
    }
}
