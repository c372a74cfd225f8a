// Stand-in for Google datatransport's cct payload ExternalPRequestContext (written app.telemetry.encoding.PrequestImpl). Inert.
package app.telemetry.encoding;

public class PrequestImpl {
    public Integer originAssociatedProductId;
}
