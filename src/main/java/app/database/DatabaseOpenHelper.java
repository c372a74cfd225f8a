package app.database;

import android.content.Context;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

import p8.x_2;

/**
 * Builds its helper only on first use through LazyFactory selector 0, so constructing this object
 * touches no file.
 */
public final class DatabaseOpenHelper implements A0.d_2 {
    public final Context context;
    public final x_2 callback;
    public final C7.n_2 helper;
    public final String name;
    public boolean writeAheadLogging;
    public final boolean useNoBackup;

    public DatabaseOpenHelper(Context context, String name, x_2 callback, boolean useNoBackup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.helper = C7.a_2.d(new LazyFactory(this, 0));
    }

    @Override
    public final void close() {
        // Skipped while the helper is uninitialized, so closing does not build a helper only to
        // close it.
        if (this.helper.c != UNINITIALIZED_VALUE.INSTANCE) {
            ((g_2) this.helper.getValue()).close();
        }
    }

    @Override
    public final c_2 getWritableDatabase() {
        // First call here builds the helper, using the name, location and write-ahead flag stored
        // at that moment.
        return ((g_2) this.helper.getValue()).a(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Applied now only if the helper exists. The field below is always stored, so a helper
        // built later picks it up.
        if (this.helper.c != UNINITIALIZED_VALUE.INSTANCE) {
            g_2 openHelper = (g_2) this.helper.getValue();
            Intrinsics.checkNotNullParameter(openHelper, "sQLiteOpenHelper");
            openHelper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLogging = enabled;
    }
}
