package app.database;

import android.database.sqlite.SQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards bind and close calls to the wrapped SQLiteProgram. Indices start at 1, as SQLiteProgram
 * requires.
 */
public class ProgramWrapper implements A0.e_2 {
    public final SQLiteProgram delegate;

    public ProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void b(int index, String value) {
        // Rejects a null string up front; null values must go through l(index) instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.bindString(index, value);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void d(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void f(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void g(int index, byte[] value) {
        // Android's bindBlob throws IllegalArgumentException on a null array; use l(index) for
        // null.
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void l(int index) {
        this.delegate.bindNull(index);
    }
}
