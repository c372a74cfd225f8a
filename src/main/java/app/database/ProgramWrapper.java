/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram by passing each bind, clear and close
 * call straight to the wrapped program. The constructor rejects a null delegate, and the delegate
 * is fixed from then on.
 */
package app.database;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public class ProgramWrapper implements SupportSQLiteProgram {
    public final SQLiteProgram delegate;

    public ProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindString(int index, String value) {
        // Rejects a null string up front; null values must go through bindNull(index) instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.bindString(index, value);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void bindDouble(int index, double value) {
        // Bind indexes start at 1, as in SQLite. An index of 0 or past the last parameter makes
        // the framework throw.
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        // Android's bindBlob throws IllegalArgumentException on a null array; use bindNull(index)
        // for null.
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void clearBindings() {
        // Sets every parameter back to null, so a reused program must be bound again before it
        // runs.
        this.delegate.clearBindings();
    }
}
