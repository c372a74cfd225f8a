// Stand-in for an unidentified piece inside the ad SDKs (named as written; inert): a bundled video player.
package playback;

import android.os.Handler;

public class PlaybackEngine {
    public static Handler getHandler(PlaybackEngine engine) {
        return null;
    }
}
