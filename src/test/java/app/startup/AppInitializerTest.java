/*
 * Tests AppInitializer.discoverComponents with two initializers, where Reports depends on Storage.
 * It checks that only meta-data entries carrying the startup value are picked up, that a
 * dependency is created before the initializer that needs it, and that a later request reuses the
 * stored result. The created list records every create call in order.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInitializerTest {
    /**
     * Static so that initializer instances the test does not build itself can still record into
     * it; nothing clears it, so it holds one test's worth of calls.
     */
    static final List<String> created = new ArrayList<>();

    public static class Storage implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("storage");
            return "storage";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Reports implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("reports");
            return "reports";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Storage.class);
        }
    }

    @Test
    public void createsEachDiscoveredInitializerOnceAfterItsDependencies() {
        Bundle metaData = new Bundle();
        // Only Reports is listed, and Storage is reached through its dependency list; the second
        // entry has a different value and must be skipped.
        metaData.putString(Reports.class.getName(), "androidx.startup");
        metaData.putString("com.example.other", "something else");
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());

        initializer.discoverComponents(metaData);

        // Storage comes before Reports even though only Reports was discovered.
        assertEquals(List.of("storage", "reports"), created);
        // A second request for Reports returns the result already made without calling create
        // again, so the list stays at two entries.
        assertSame("reports", initializer.initializeComponent(Reports.class, new java.util.HashSet()));
        assertEquals(2, created.size());
    }
}
