/*
 * Reads every CountryModel row and returns them as a new ArrayList of
 * app.country.search.CountryModel in cursor order. The coroutine body runs the query synchronously
 * without suspending. An empty table gives an empty list, not null.
 */
package app.oblevia;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LoadAllCountries extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeHolder holder;

    public LoadAllCountries(MultiTypeHolder holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadAllCountries(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAllCountries) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String sql = "SELECT * FROM CountryModel";
        ObleViaDao dao = (ObleViaDao) this.holder.value;
        // getClass on the cast DAO throws NullPointerException here if the holder's value is null.
        dao.getClass();
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
        RoomDatabase db = (ObleViaDatabase_Impl) dao.value;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(roomQuery, null);
        try {
            // Column indexes are looked up by name once, before the loop; if a column is missing,
            // getColumnIndexOrThrow throws and finally still closes the cursor.
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int dialCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialCode");
            // The list is presized to the row count, so adding each row does not make it grow.
            ArrayList countries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                app.country.search.CountryModel country;
                // A NULL column comes back from getString as null and is passed unchanged to the
                // CountryModel constructor.
                String code = cursor.getString(codeIndex);
                String name = cursor.getString(nameIndex);
                String dialCode = cursor.getString(dialCodeIndex);
                country = new app.country.search.CountryModel(code, name, dialCode);
                countries.add(country);
            }
            return countries;
        } finally {
            // This runs whether the list was built or an error was thrown.
            cursor.close();
            roomQuery.release();
        }
    }
}
