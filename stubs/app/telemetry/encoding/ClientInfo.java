// Stand-in for Google datatransport's cct payload ClientInfo, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

public class ClientInfo {
    public Object androidClientInfo;
}
