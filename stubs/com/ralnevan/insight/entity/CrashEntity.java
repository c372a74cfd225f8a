// Stand-in for APM Insight (com.apm.insight) bundled in the Pangle SDK: a crash report entity (named as written): a JSON object with a header.
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashEntity {
    private final JSONObject json = new JSONObject();

    public JSONObject toJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setHeader(Header header) {
        put("header", header.toJson());
    }
}
