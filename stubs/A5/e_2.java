// Stand-in for firebase-encoders' ObjectEncoderContext (written A5.e_2; a = add), used by Google datatransport's encoders. Inert.
package A5;

import java.io.IOException;

public class e_2 {
    public e_2 a(c_2 field, Object value) throws IOException {
        return null;
    }
}
