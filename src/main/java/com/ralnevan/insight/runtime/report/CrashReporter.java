/*
 * Builds crash reports of several kinds through one lazily created shared instance. Each CrashType
 * maps to a CrashHandler built on first use from the shared context, settings and battery monitor,
 * then cached. reportEntity asks a handler either to build a new entity from options or to fill in
 * an existing one, and buildCombinedReport merges several entities into one report with a fresh
 * header.
 */
package com.ralnevan.insight.runtime.report;

import android.content.Context;

import com.ralnevan.insight.AppContextProvider;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.Logger;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.ExceptionReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 各种类型的上报
 **/
public final class CrashReporter {
    private Context context;
    private BatteryMonitor batteryMonitor;
    private ReportSettings settings;
    private Map<CrashType, CrashHandler> handlers = new HashMap<>();
    private static volatile CrashReporter instance;

    /**
     * 单例
     */
    public static synchronized CrashReporter getInstance() {
        // Without an app context an exception is thrown and nothing is stored, so a later call
        // tries again.
        if (instance == null) {
            Context ctx = AppContextProvider.getContext();
            if (ctx == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }
            instance = new CrashReporter(ctx);
        }
        return instance;
    }

    private CrashHandler getHandler(CrashType crashType) {
        CrashHandler handler = handlers.get(crashType);
        if (handler != null) {
            return handler;
        }
        // Each listed type gets its own handler class; a type without a case leaves handler null,
        // which is neither cached nor used.
        switch (crashType) {
            case NATIVE:
                handler = new NativeCrashHandler(context, settings, batteryMonitor);
                break;
            case JAVA:
                handler = new JavaCrashHandler(context, settings, batteryMonitor);
                break;
            case ANR:
                handler = new AnrCrashHandler(context, settings, batteryMonitor);
                break;
            case DART:
                handler = new DartCrashHandler(context, settings, batteryMonitor);
                break;
            case CUSTOM_JAVA:
                handler = new CustomJavaCrashHandler(context, settings, batteryMonitor);
                break;
            case LAUNCH:
                handler = new LaunchCrashHandler(context, settings, batteryMonitor);
                break;
            case BLOCK:
                handler = new BlockCrashHandler(context, settings, batteryMonitor);
                break;
            case ENSURE:
                handler = new EnsureCrashHandler(context, settings, batteryMonitor);
                break;
            default:
                break;
        }
        if (handler != null) {
            handlers.put(crashType, handler);
        }
        return handler;
    }

    public final CrashEntity reportEntity(CrashType crashType, CrashHandler.Options options) {
        if (crashType == null) {
            return null;
        }
        CrashHandler handler = getHandler(crashType);
        if (handler != null) {
            // No entity is passed, so the handler assembles one from options; the flag is true
            // here and false in the overload below.
            return handler.assemble(null, options, true);
        }
        return null;
    }

    public final CrashEntity reportEntity(CrashType crashType, CrashEntity entity) {
        if (crashType == null) {
            // Without a type or handler the given entity is returned as it came.
            return entity;
        }
        CrashHandler handler = getHandler(crashType);
        if (handler != null) {
            return handler.assemble(entity, null, false);
        }
        return entity;
    }

    public final CrashEntity buildCombinedReport(List<CrashEntity> data,
            JSONArray allData) {
        // An empty list yields no report rather than an entity with an empty data array.
        if (data.isEmpty()) {
            return null;
        }
        CrashEntity combined = new CrashEntity();
        JSONArray jsonArray = new JSONArray();
        for (CrashEntity each : data) {
            // Entities are serialized in list order under "data"; allData is stored as given under
            // "all_data".
            jsonArray.put(each.toJson());
        }
        combined.put("data", jsonArray);
        combined.put("all_data", allData);
        // The header is rebuilt on each call from the context and filled with common, app, device,
        // runtime and extra info.
        Header header = Header.create(context);
        Header.addCommonInfo(header);
        header.addAppInfo();
        header.addDeviceInfo();
        header.addRuntimeInfo();
        Header.addExtraInfo(header);
        combined.setHeader(header);
        return combined;
    }

    private CrashReporter(Context context) {
        this.context = context;
        // If either step throws, the error is reported, the instance still exists with that field
        // null, and handlers later receive that null.
        try {
            settings = ReportSettings.getInstance();
            batteryMonitor = new BatteryMonitor(context);
        } catch (Throwable e) {
            Logger.getInstance();
            ExceptionReporter.report(e, "NPTH_CATCH");
        }
    }
}
