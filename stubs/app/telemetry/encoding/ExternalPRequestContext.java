// Stand-in for Google datatransport's cct payload ExternalPRequestContext, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

public class ExternalPRequestContext {
    public Integer originAssociatedProductId;
}
