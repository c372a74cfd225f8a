// Stand-in for Firestore's Blob as its private constructor builds it (written firestore.Blob), reached only by a library branch. Inert.
package firestore;

import com.google.protobuf.ByteString;

public class Blob {
    public Blob(ByteString bytes) {
    }
}
