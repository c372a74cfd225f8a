// Stand-in for firebase-encoders' ObjectEncoder (written A5.d_2; a = encode).
package A5;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
