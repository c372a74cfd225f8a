/*
 * Static holder whose getConfigClient builds a ZH on the first call, from a builder given
 * "v_config" and three 10000 ms settings, and returns the cached instance afterwards.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.component.NOt.ZRu.ZH;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder {
    public static Context context;
    public static String configName;
    public static ZH configClient;
    public static boolean initialized;
    public static int logLevel = 1;

    public static ZH getConfigClient() {
        if (configClient == null) {
            ZH.ZRu builder = new ZH.ZRu("v_config");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            configClient = builder.ZRu(10000L, timeUnit).NOt(10000L, timeUnit).mZ(10000L, timeUnit).ZRu();
        }
        return configClient;
    }
}
