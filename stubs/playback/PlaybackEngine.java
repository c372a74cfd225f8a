// Stand-in for an unidentified piece inside the ad SDKs: a bundled video player's engine (written playback.PlaybackEngine). Inert.
package playback;

import android.os.Handler;

public class PlaybackEngine {
    public static Handler getHandler(PlaybackEngine engine) {
        return null;
    }
}
