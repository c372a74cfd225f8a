/*
 * Puts a call-log provider and a contacts provider into the test application. Each keeps one
 * in-memory SQLite table, so the app's real selections, sort orders and deletes run on rows the
 * tests add. Inserts and deletes notify the URI they were given, and query cursors watch that URI,
 * so screens that observe these URIs reload. install must run in each test before any row is
 * added.
 */
package com.prisazo.spamblocker.phonecall;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the phone's call log and contacts providers (see ../shared/notes/HOST.md), each a small
 * provider over an in-memory SQLite table, so the app's own selections and sort orders run on real rows.
 */
public final class PhoneContent {
    /**
     * Only static helpers, so no instances.
     */
    private PhoneContent() {
    }

    /** Registers both providers for the current test's application. */
    public static void install() {
        // Each test gets a fresh application, so the providers must be registered again in every
        // test before rows are added or queried.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    }

    /** A call of the given CallLog.Calls type at the given time (ms). */
    public static void addCall(String number, int type, long date) {
        ContentValues values = new ContentValues();
        // These keys are the values of the CallLog.Calls column constants, so the app's queries by
        // those constants find them; every call lasts 30 seconds.
        values.put("number", number);
        values.put("type", type);
        values.put("date", date);
        values.put("duration", 30);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /** A contact with one phone number. */
    public static void addContact(long contactId, String name, String number) {
        ContentValues values = new ContentValues();
        values.put("contact_id", contactId);
        values.put("display_name", name);
        // data1 is the column that ContactsContract's Phone.NUMBER names, so the number is stored
        // there.
        values.put("data1", number);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /** Rows of one table, which every URI of the authority reaches. */
    abstract static class TableProvider extends ContentProvider {
        /**
         * Each provider instance owns its own database, which lives only as long as the provider.
         */
        SQLiteDatabase db;

        abstract String table();

        abstract String columns();

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so every install starts with empty tables.
            db = SQLiteDatabase.create(null);
            // _id INTEGER PRIMARY KEY lets SQLite assign row ids, and table() and columns() come
            // from the subclass.
            db.execSQL("CREATE TABLE " + table() + " (_id INTEGER PRIMARY KEY, " + columns() + ")");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI only picks the provider: an id or path on it does not narrow the rows, only
            // selection and args do.
            Cursor cursor = db.query(table(), projection, selection, args, null, null, sortOrder);
            // The cursor watches the query URI, so the notifyChange calls in insert and delete
            // reach anyone observing it.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns -1 when the row is not written, and the returned URI
            // would then end in -1.
            long id = db.insert(table(), null, values);
            // Observers of the URI are told about the new row so lists reload.
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int count = db.delete(table(), selection, args);
            // Deletes notify like inserts, even when count is 0.
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    public static final class CallLogProvider extends TableProvider {
        @Override
        String table() {
            return "calls";
        }

        @Override
        String columns() {
            // These mirror the CallLog.Calls columns the app reads, including the cached name that
            // addCall leaves empty.
            return "number TEXT, name TEXT, type INTEGER, date INTEGER, duration INTEGER";
        }
    }

    /** Phone rows; a PhoneLookup URI matches its number, and raw_contacts deletes by contact_id. */
    public static final class ContactsProvider extends TableProvider {
        @Override
        String table() {
            return "phones";
        }

        @Override
        String columns() {
            // contact_id, display_name and data1 are the Phone columns the app selects.
            return "contact_id INTEGER, display_name TEXT, data1 TEXT";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A PhoneLookup URI ends with the number, so the caller's selection is replaced by an
            // exact match on data1: a lookup of "0912345678" finds only rows stored as
            // "0912345678" and not "+84912345678".
            if (uri.getPathSegments().get(0).equals("phone_lookup")) {
                return super.query(uri, projection, "data1 = ?", new String[]{uri.getLastPathSegment()}, sortOrder);
            }
            return super.query(uri, projection, selection, args, sortOrder);
        }
    }
}
