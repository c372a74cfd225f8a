package app.oblevia;

import runtime.Results;
import runtime.Unit;

import functions.Function2;

import coroutines.Scope;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;

import room.RoomDatabase;

/**
 * Runs one insert of country through the DAO in holder.value, wrapped in a Room transaction.
 */
public final class InsertCountry extends lambdas.SuspendLambda implements Function2 {
    public final MultiTypeHolder holder;
    public final app.country.search.CountryModel country;

    public InsertCountry(MultiTypeHolder holder, app.country.search.CountryModel country, app.context.Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.country = country;
    }

    @Override
    public final app.context.Continuation2 create(app.context.Continuation2 continuation, Object obj) {
        return new InsertCountry(this.holder, this.country, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, so one instance is never resumed twice.
        return ((InsertCountry) create((app.context.Continuation2) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        ObleViaDao dao = (ObleViaDao) this.holder.value;
        app.country.search.CountryModel country = this.country;
        RoomDatabase db = (ObleViaDatabase_Impl) dao.value;
        // Room throws here if a suspending transaction is already open on this thread.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((CountryInsertAdapter) dao.instance).insert(country);
            // Reached only if insert returns; if it throws, endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
