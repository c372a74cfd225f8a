// Stand-in for Google datatransport's cct payload NetworkConnectionInfo (written app.telemetry.encoding.NetworkConnectionInfoImpl). Inert.
package app.telemetry.encoding;

public class NetworkConnectionInfoImpl {
    public Object networkType;
    public Object mobileSubtype;
}
