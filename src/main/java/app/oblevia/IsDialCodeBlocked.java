package app.oblevia;

import runtime.Results;
import runtime.Unit;

import functions.Function2;

import coroutines.Scope;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Answers whether any stored dialCode appears inside the given string.
 */
public final class IsDialCodeBlocked extends lambdas.SuspendLambda implements Function2 {
    public final MultiTypeHolder holder;
    public final String dialCode;

    public IsDialCodeBlocked(MultiTypeHolder holder, String dialCode, app.context.Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.dialCode = dialCode;
    }

    @Override
    public final app.context.Continuation2 create(app.context.Continuation2 continuation, Object obj) {
        return new IsDialCodeBlocked(this.holder, this.dialCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsDialCodeBlocked) create((app.context.Continuation2) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        // Matches anywhere in the argument. For example, argument "+441234" matches a stored "44"
        // and also a stored "12". SQLite LIKE also treats % and _ in stored values as wildcards.
        String sql = "SELECT EXISTS(SELECT * FROM CountryModel WHERE ? LIKE '%' || dialCode || '%')";
        ObleViaDao dao = (ObleViaDao) this.holder.value;
        dao.getClass();
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(1, sql);
        _sql.bindString(1, this.dialCode);
        RoomDatabase db = (ObleViaDatabase_Impl) dao.value;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(_sql, null);
        try {
            boolean exists = false;
            // EXISTS always yields exactly one row. The guard keeps the result false if no row
            // comes back.
            if (cursor.moveToFirst()) {
                int value = cursor.getInt(0);
                exists = value != 0;
            }
            return Boolean.valueOf(exists);
        } finally {
            cursor.close();
            _sql.release();
        }
    }
}
