/*
 * Each setter first calls copyOnWrite so that the held message is mutable and a message already
 * returned by build is left unchanged. It then writes through a static LatLng setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of a LatLng message: its latitude and longitude. */
public final class ProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder{
    public final void setLatitude(double value) {
        copyOnWrite();
        LatLng.setLatitude((LatLng) this.instance, value);
    }

    public final void setLongitude(double value) {
        copyOnWrite();
        LatLng.setLongitude((LatLng) this.instance, value);
    }

    public ProtoBuilder(GeneratedMessageLite message) {
        super(message);
    }

}
