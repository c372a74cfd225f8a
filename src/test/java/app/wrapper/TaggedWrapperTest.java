/*
 * Feeds a TaggedWrapper a response stub whose uR returns true and whose Ht supplies a 24576-byte
 * body of known length. The body goes to a temp file through a RandomAccessFile whose second write
 * throws, and the test checks that the download task is not marked successful.
 */
package app.wrapper;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bytedance.sdk.component.NOt.ZRu.oK;
import com.bytedance.sdk.component.NOt.ZRu.yBV;

import download.DownloadTask;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedWrapperTest {
    @Test
    public void aDownloadWithAFailedChunkWriteIsNotComplete() throws IOException {
        File file = File.createTempFile("download", ".bin");
        file.deleteOnExit();
        int[] writes = {0};
        RandomAccessFile out = new RandomAccessFile(file, "rw") {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // The call counter makes only the second write fail, after the first piece has
                // already reached the file; later writes go through.
                if (++writes[0] == 2) {
                    throw new IOException("No space left on device");
                }
                super.write(b, off, len);
            }
        };
        // 3 × 8192 = 24576 zero bytes, which is three writes if the copy uses 8192-byte pieces, so
        // the failure falls in the middle.
        byte[] body = new byte[3 * 8192];
        DownloadTask task = new DownloadTask();
        task.file = file;
        task.randomAccessFile = out;
        // Both callbacks are left empty, and the outcome is read from task.successful instead.
        task.listener = new DownloadTask.Listener() {
            @Override
            public void edo() {
            }

            @Override
            public void sAl() {
            }
        };
        oK response = new oK() {
            @Override
            public boolean uR() {
                return true;
            }

            @Override
            public yBV Ht() {
                return new yBV() {
                    @Override
                    public long ZRu() {
                        // The reported length matches the stream exactly, so the only thing that
                        // can go wrong is the failed write.
                        return body.length;
                    }

                    @Override
                    public InputStream mZ() {
                        return new ByteArrayInputStream(body);
                    }
                };
            }
        };

        new TaggedWrapper(task, 0).ZRu(null, response);
        // Closed here so the temp file's handle is released before the assertion.
        out.close();

        assertFalse(task.successful);
    }
}
