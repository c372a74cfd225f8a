// Stand-in for Google datatransport's cct payload ComplianceData, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

public class ComplianceData {
    public Object privacyContext;
}
