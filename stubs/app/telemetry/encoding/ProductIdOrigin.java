// Stand-in for Google datatransport's cct payload ComplianceData.ProductIdOrigin (written app.telemetry.encoding.ProductIdOrigin).
package app.telemetry.encoding;

public enum ProductIdOrigin {
    EVENT_OVERRIDE
}
