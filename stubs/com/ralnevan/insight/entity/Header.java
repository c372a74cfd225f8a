// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: a report header (named as written): app and device facts as JSON.
package com.ralnevan.insight.entity;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class Header {
    private final Context context;
    private final JSONObject json = new JSONObject();

    private Header(Context context) {
        this.context = context;
    }

    public static Header create(Context context) {
        return new Header(context);
    }

    public static void addCommonInfo(Header header) {
        header.put("timestamp", System.currentTimeMillis());
    }

    public static void addExtraInfo(Header header) {
    }

    public void addAppInfo() {
        put("package", context.getPackageName());
    }

    public void addDeviceInfo() {
        put("model", Build.MODEL);
        put("os_api", Build.VERSION.SDK_INT);
    }

    public void addRuntimeInfo() {
        put("process", android.os.Process.myPid());
    }

    public JSONObject toJson() {
        return json;
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
