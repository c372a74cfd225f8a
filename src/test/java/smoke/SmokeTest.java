package smoke;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
    @Test
    public void resources() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals("Spam Call Blocker", app.getString(com.prisazo.spamblocker.phonecall.R.string.app_name));
    }
}
