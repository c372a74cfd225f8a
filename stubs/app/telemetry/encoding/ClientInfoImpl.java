// Stand-in for Google datatransport's cct payload ClientInfo (written app.telemetry.encoding.ClientInfoImpl). Inert.
package app.telemetry.encoding;

public class ClientInfoImpl {
    public Object androidClientInfo;
}
