// Stand-in for the common protos' com.google.type.LatLng (written app.proto.LatLng; not served): a latitude and a longitude, set through the app's ProtoBuilder.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LatLng extends GeneratedMessageLite {
    private static final LatLng DEFAULT_INSTANCE = new LatLng();

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Static here and taking the message, while the generated class sets each field through a
     * private instance method.
     */
    public static void setLatitude(LatLng message, double value) {
        message.latitude = value;
    }

    public static void setLongitude(LatLng message, double value) {
        message.longitude = value;
    }

    /** Only what a builder needs: new instances and the default one; no parsing or serialising. */
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LatLng();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException("[stub] " + method);
        }
    }
}
