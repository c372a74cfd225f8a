// Stand-in for Google datatransport's cct payload ExternalPrivacyContext (written app.telemetry.encoding.PrivacyContextImpl). Inert.
package app.telemetry.encoding;

public class PrivacyContextImpl {
    public Object prequest;
}
