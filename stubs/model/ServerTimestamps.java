// Stand-in for Firestore's ServerTimestamps (written model.ServerTimestamps), reached only by a library branch. Inert.
package model;

import com.google.protobuf.Timestamp;

import protos.ProtoValue;

public class ServerTimestamps {
    public static Timestamp getLocalWriteTime(ProtoValue value) {
        // Null in this stub; Firestore reads the local write time from the sentinel.
        return null;
    }

    public static ProtoValue getPreviousValue(ProtoValue value) {
        return null;
    }
}
