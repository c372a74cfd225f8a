package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder{
    public final void setPrimaryValue(double value) {
        // copyOnWrite runs before every write, so a message already built is not changed by later
        // setter calls.
        copyOnWrite();
        ProtoMessage.setPrimaryValue((ProtoMessage) this.instance, value);
    }

    public final void setSecondaryValue(double value) {
        copyOnWrite();
        ProtoMessage.setSecondaryValue((ProtoMessage) this.instance, value);
    }

    public ProtoBuilder(GeneratedMessageLite message) {
        super(message);
    }

}
