// Stand-in for Google datatransport's cct payload ClientInfo.ClientType (written app.telemetry.encoding.ClientType).
package app.telemetry.encoding;

public enum ClientType {
    ANDROID_FIREBASE
}
