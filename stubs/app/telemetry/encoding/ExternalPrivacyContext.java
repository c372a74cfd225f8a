// Stand-in for Google datatransport's cct payload ExternalPrivacyContext, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

public class ExternalPrivacyContext {
    public Object prequest;
}
