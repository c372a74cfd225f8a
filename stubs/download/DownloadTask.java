// Stand-in for the Pangle SDK's resumable file download (named as written); inert.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class DownloadTask {
    public boolean successful;
    public long totalLength;
    public long startOffset;
    public Listener listener;
    public final Object lock = new Object();
    public RandomAccessFile randomAccessFile;
    public File file;

    public static void complete(DownloadTask task) {
    }

    public interface Listener {
        void edo();

        void sAl();
    }
}
