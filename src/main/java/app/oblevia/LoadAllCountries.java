package app.oblevia;

import runtime.Results;
import runtime.Unit;

import functions.Function2;

import coroutines.Scope;

import android.database.Cursor;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;

import cursors.CollectionUtils;

import java.util.ArrayList;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Loads every CountryModel row into a new list, in cursor order.
 */
public final class LoadAllCountries extends lambdas.SuspendLambda implements Function2 {
    public final MultiTypeHolder holder;

    public LoadAllCountries(MultiTypeHolder holder, app.context.Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final app.context.Continuation2 create(app.context.Continuation2 continuation, Object obj) {
        return new LoadAllCountries(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllCountries) create((app.context.Continuation2) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        String sql = "SELECT * FROM CountryModel";
        ObleViaDao dao = (ObleViaDao) this.holder.value;
        dao.getClass();
        // Zero bind arguments, since the query has no placeholders.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(0, sql);
        RoomDatabase db = (ObleViaDatabase_Impl) dao.value;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(_sql, null);
        try {
            // Columns are looked up by name, so the order SELECT * returns them in does not
            // matter.
            int _stmtIndex0 = CollectionUtils.getColumnIndex(cursor, "code");
            int _stmtIndex1 = CollectionUtils.getColumnIndex(cursor, "name");
            int _stmtIndex2 = CollectionUtils.getColumnIndex(cursor, "dialCode");
            // Sized to the row count. An empty table gives an empty list, never null.
            ArrayList _collectionDestination = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                app.country.search.CountryModel _item;
                String _tmp = cursor.getString(_stmtIndex0);
                String _tmp2 = cursor.getString(_stmtIndex1);
                String _tmp3 = cursor.getString(_stmtIndex2);
                _item = new app.country.search.CountryModel(_tmp, _tmp2, _tmp3);
                _collectionDestination.add(_item);
            }
            return _collectionDestination;
        } finally {
            cursor.close();
            _sql.release();
        }
    }
}
