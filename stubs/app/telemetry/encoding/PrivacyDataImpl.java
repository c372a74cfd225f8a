// Stand-in for Google datatransport's cct payload ComplianceData (written app.telemetry.encoding.PrivacyDataImpl). Inert.
package app.telemetry.encoding;

public class PrivacyDataImpl {
    public Object privacyContext;
}
