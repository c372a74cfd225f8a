/*
 * Implements SupportSQLiteOpenHelper by forwarding to a framework open helper that is only built
 * on the first getReadableDatabase or getWritableDatabase call, through LazyFactory with selector
 * 0. The constructor stores the context, name, callback and no-backup flag, and that factory reads
 * them when it builds the helper. The write-ahead-logging flag is shared with the factory: a value
 * set before first use is held here and applied at creation.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final Lazy helper;
    public final String name;
    public boolean writeAheadLogging;
    public final boolean useNoBackup;

    public DatabaseOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        // Nothing is opened here. Kotlin's lazy without a mode argument is synchronized, so
        // concurrent first calls build one helper.
        this.helper = LazyKt.lazy(new LazyFactory(this, 0));
    }

    @Override
    public final void close() {
        // Checking isInitialized avoids creating a database just to close it, so close before
        // first use does nothing.
        if (this.helper.isInitialized()) {
            ((SupportSQLiteOpenHelper) this.helper.getValue()).close();
        }
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        return ((SupportSQLiteOpenHelper) this.helper.getValue()).getWritableDatabase();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.helper.isInitialized()) {
            SupportSQLiteOpenHelper openHelper = (SupportSQLiteOpenHelper) this.helper.getValue();
            Intrinsics.checkNotNullParameter(openHelper, "sQLiteOpenHelper");
            openHelper.setWriteAheadLoggingEnabled(enabled);
        }
        // This is stored even when the call is forwarded, but it only matters if the helper has
        // not been built yet.
        this.writeAheadLogging = enabled;
    }

    @Override
    public final String getDatabaseName() {
        return this.name;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return ((SupportSQLiteOpenHelper) this.helper.getValue()).getReadableDatabase();
    }
}
