// Stand-in for Google datatransport's cct payload NetworkConnectionInfo, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

public class NetworkConnectionInfo {
    public Object networkType;
    public Object mobileSubtype;
}
