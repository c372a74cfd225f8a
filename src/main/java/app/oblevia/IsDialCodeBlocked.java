/*
 * Asks the database whether any stored CountryModel dialCode occurs inside the given string, and
 * returns the answer as a Boolean. The coroutine body runs the query synchronously and never
 * suspends.
 */
package app.oblevia;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class IsDialCodeBlocked extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeHolder holder;
    public final String dialCode;

    public IsDialCodeBlocked(MultiTypeHolder holder, String dialCode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.dialCode = dialCode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new IsDialCodeBlocked(this.holder, this.dialCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IsDialCodeBlocked) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The match is the reverse of a usual search: the stored dialCode becomes the pattern, so
        // a row with dialCode "+44" matches input "+447700900123" because '%+44%' is found in it.
        String sql = "SELECT EXISTS(SELECT * FROM CountryModel WHERE ? LIKE '%' || dialCode || '%')";
        ObleViaDao dao = (ObleViaDao) this.holder.value;
        dao.getClass();
        // The query has one bind slot, which bindString fills with dialCode at index 1 because
        // Room numbers arguments from 1.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(sql, 1);
        _sql.bindString(1, this.dialCode);
        RoomDatabase db = (ObleViaDatabase_Impl) dao.value;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(_sql, null);
        try {
            boolean exists = false;
            // EXISTS yields one row holding 0 or 1; if no row comes back, exists stays false.
            if (cursor.moveToFirst()) {
                int value = cursor.getInt(0);
                exists = value != 0;
            }
            return Boolean.valueOf(exists);
        } finally {
            // The cursor is closed and the query is released back to Room's pool even when reading
            // throws.
            cursor.close();
            _sql.release();
        }
    }
}
