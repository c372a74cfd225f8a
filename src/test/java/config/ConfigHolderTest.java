/*
 * Checks that ConfigHolder builds its config client once and always returns that same instance,
 * named v_config, with connect, read and write timeouts of 10000 ms each.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.component.NOt.ZRu.ZH;

import org.junit.Test;

public class ConfigHolderTest {
    @Test
    public void buildsTheConfigClientOnceWithTenSecondTimeouts() {
        ZH client = ConfigHolder.getConfigClient();

        assertSame(client, ConfigHolder.getConfigClient());
        assertEquals("v_config", client.name);
        assertEquals(10000L, client.connectTimeoutMs);
        assertEquals(10000L, client.readTimeoutMs);
        assertEquals(10000L, client.writeTimeoutMs);
    }
}
