/*
 * createQuery forwards to the statement's protected method; database reads the private field by
 * reflection on each call.
 */
package androidx.room;

import java.lang.reflect.Field;

/**
 * The SharedSQLiteStatement members its statement lazy works on. Room keeps that lazy inside the statement;
 * app.database.LazyFactory serves it from outside, so it reaches the protected createQuery() here, in Room's package,
 * and reads the private database field by reflection.
 */
public final class SharedSQLiteStatementAccess {
    private SharedSQLiteStatementAccess() {
    }

    public static String createQuery(SharedSQLiteStatement statement) {
        return statement.createQuery();
    }

    public static RoomDatabase database(SharedSQLiteStatement statement) {
        try {
            // The field is looked up on SharedSQLiteStatement itself, not on the runtime class,
            // since getDeclaredField skips inherited fields and subclasses such as
            // DeleteContactSpamStatement declare none.
            Field field = SharedSQLiteStatement.class.getDeclaredField("database");
            field.setAccessible(true);
            return (RoomDatabase) field.get(statement);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
