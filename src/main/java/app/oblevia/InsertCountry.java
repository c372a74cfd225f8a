/*
 * Inserts one country row through the DAO in a kind-0 holder as a coroutine body with no
 * suspension point, so the insert runs synchronously on the dispatcher that starts it. invoke
 * makes a fresh copy through create, then runs invokeSuspend.
 */
package app.oblevia;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;

import androidx.room.RoomDatabase;

public final class InsertCountry extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeHolder holder;
    public final app.country.search.CountryModel country;

    public InsertCountry(MultiTypeHolder holder, app.country.search.CountryModel country, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.country = country;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh lambda carrying the same holder and country; the incoming value
        // is ignored.
        return new InsertCountry(this.holder, this.country, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertCountry) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed Result; the first run passes Unit,
        // so the check passes.
        ResultKt.throwOnFailure(result);
        ObleViaDao dao = (ObleViaDao) this.holder.value;
        app.country.search.CountryModel country = this.country;
        RoomDatabase db = (ObleViaDatabase_Impl) dao.value;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((CountryInsertAdapter) dao.instance).insert(country);
            // Reached only if insert returns; if it throws, endTransaction in finally rolls the
            // row back and the exception propagates.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
