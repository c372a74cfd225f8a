/*
 * Checks that CallbackRunnable, when run, calls onActivityResized on its callback with the two
 * numbers and the bundle given to its constructor.
 */
package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackRunnableTest {
    @Test
    public void passesTheTabResizeToTheCallback() {
        int[] size = new int[2];
        Bundle[] extras = new Bundle[1];
        CustomTabsCallback callback = new CustomTabsCallback() {
            @Override
            public void onActivityResized(int height, int width, Bundle bundle) {
                size[0] = height;
                size[1] = width;
                extras[0] = bundle;
            }
        };
        Bundle bundle = new Bundle();

        // 800 and 600 must arrive as height and width in that order, which ties the constructor's
        // argument order to the callback's parameters; the bundle must be the same object.
        new CallbackRunnable(callback, 800, 600, bundle).run();

        assertArrayEquals(new int[] {800, 600}, size);
        assertSame(bundle, extras[0]);
    }
}
