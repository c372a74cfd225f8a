// Stand-in for Google datatransport's cct payload ExperimentIds (written app.telemetry.encoding.PrivacyBlobImpl). Inert.
package app.telemetry.encoding;

public class PrivacyBlobImpl {
    public byte[] clearBlob;
    public byte[] encryptedBlob;
}
