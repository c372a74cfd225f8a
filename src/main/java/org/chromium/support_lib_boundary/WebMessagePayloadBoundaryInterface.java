/*
 * Exposes a web message payload; a reader checks getType first, then calls the matching getter,
 * getAsString for type 0 or getAsArrayBuffer for type 1.
 */
package org.chromium.support_lib_boundary;

/**
 * The boundary interface of a web message's payload, as the WebView APK serves it to webkit versions after 1.4.0
 * (the only webkit on Maven Central, whose boundary interfaces predate it). Read by the web-message listener of
 * app.adapters.AdapterHolder. Type 0 is a string payload, 1 an array buffer.
 */
public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
