// Stand-in for Google datatransport's cct payload ExperimentIds, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

public class ExperimentIds {
    public byte[] clearBlob;
    public byte[] encryptedBlob;
}
