/*
 * Creates, drops, opens, pre-migrates and validates the tables of four SQLite schemas for Room's
 * open helper, with databaseIndex choosing the schema in every method. createAllTables runs the
 * CREATE statements and writes an identity hash into room_master_table. onOpen hands the
 * connection to the owning RoomDatabase, starts its invalidation tracker and notifies registered
 * callbacks. onValidateSchema builds the expected column, foreign-key and index layout and
 * compares it with what TableInfo.read finds on disk. The only state is the two final fields set
 * in the constructor, so the branch taken and the cast applied to database stay the same for the
 * object's whole life.
 */
package app.oblevia;

import androidx.work.impl.WorkDatabase_Impl;


import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase_Impl;
import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase_Impl;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper.ValidationResult;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase.Callback;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

/**
 * Schema callbacks for four databases in one class. databaseIndex picks the ObleVia,
 * BlockNumber, Spam or work schema, and every method has one branch per schema.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Set once in a constructor. Values 0, 1 and 2 select the CountryModel, BlockedNumber and
     * ContactSpamModel schemas. Every other value, including the 3 set by the work constructor,
     * takes the default branch of each switch.
     */
    public final int databaseIndex;
    /**
     * The Room database whose connection and callback list every branch sets or reads. Each branch
     * casts it to its own concrete type, so its runtime class must agree with databaseIndex.
     */
    public final RoomDatabase database;

    /**
     * The index selects the schema in every switch below. 0, 1 and 2 must come with the matching
     * ObleVia, BlockNumber and Spam database implementation, because each branch casts
     * database to that type. Any other index falls into the default branch, which casts to
     * WorkDatabase_Impl and throws ClassCastException for any other database.
     */
    public DatabaseSchemaDelegate(RoomDatabase db, int index) {
        // The value passed up is the schema version that Room's Delegate reports. All three
        // single-table schemas share version 1.
        super(1);
        this.databaseIndex = index;
        this.database = db;
    }

    /**
     * Fixes the index at 3, which no switch names as a case, so this delegate always takes the
     * default work-schema branches. It reports version 12 to Room.
     */
    public DatabaseSchemaDelegate(WorkDatabase_Impl workDatabase) {
        super(12);
        this.databaseIndex = 3;
        this.database = workDatabase;
    }

    /**
     * Builds the selected schema on a new database. Each CREATE uses IF NOT EXISTS, so running it
     * again over existing tables adds nothing. room_master_table is then created and the schema's
     * identity hash is written to the row with id 42. Because the insert is INSERT OR REPLACE, a
     * repeated call overwrites that one row instead of adding a second one.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                // code is the only primary key, so two rows with the same code cannot both be
                // stored. This layout must stay identical to the case 0 entry in onValidateSchema,
                // or opening the database fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CountryModel` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `dialCode` TEXT NOT NULL, PRIMARY KEY(`code`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '678a2e9421c4b7b995450788b16f26b1')");
                break;

            case 1:
                // SQLite assigns id through AUTOINCREMENT. contactName is the only column without
                // NOT NULL, which matches the notNull flag of false in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedNumber` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `normalizedNumber` TEXT NOT NULL, `numberToCompare` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `contactName` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61c3b362a7098e6cd03150c661bc5f7e')");
                break;

            case 2:
                // nameContact alone is the primary key, so a second row with the same contact name
                // collides even when its number differs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContactSpamModel` (`nameContact` TEXT NOT NULL, `normalizedNumber` TEXT NOT NULL, `number` TEXT NOT NULL, `location` TEXT NOT NULL, `isSpam` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, PRIMARY KEY(`nameContact`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6921c5bb207a91f995925c2e77910e6')");
                break;

            default: // WorkDatabase
                // The composite key makes each (work_spec_id, prerequisite_id) pair unique. Both
                // columns reference WorkSpec.id with CASCADE, so deleting or changing a WorkSpec
                // id removes or updates matching rows on either side. Creating this table before
                // WorkSpec works because SQLite checks foreign-key targets when rows are written,
                // not when a table is created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");

                // Every other work table except Preference points at this table's id. Only
                // input_merger_class_name, required_network_type and content_uri_triggers may be
                // NULL, and onValidateSchema lists exactly these three with notNull false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two index names and columns must match the Index entries that
                // onValidateSchema adds for WorkSpec.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");

                // Unlike Dependency, WorkTag gets only one extra index, on work_spec_id. The tag
                // column is already the leading column of the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");

                // SystemIdInfo gets no separate index. Its single-column primary key on
                // work_spec_id allows at most one system_id per work item.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");

                // Like SystemIdInfo, WorkProgress keys on work_spec_id alone, so each work item
                // has at most one progress blob, removed by cascade with its WorkSpec.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key, so its rows are not affected by deleting any
                // WorkSpec. long_value may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");

                // The work schema records its own identity hash in the same row id 42 as the other
                // three schemas. This is possible because each schema lives in its own database
                // file with its own master table.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
        }
    }

    /**
     * Drops every table that createAllTables makes for the selected schema. IF EXISTS skips a
     * missing table instead of failing. No branch drops room_master_table. The callback walk that
     * follows only calls getClass on each entry: that throws NullPointerException for a null entry
     * and has no other effect on the callbacks.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        RoomDatabase base = database;
        switch (databaseIndex) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS `CountryModel`");
                List<? extends Callback> list0 = RoomDatabaseAccess.callbacks((ObleViaDatabase_Impl) base);
                if (list0 != null) {
                    for (Callback cb : list0) cb.getClass();
                }
                break;
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `BlockedNumber`");
                List<? extends Callback> list1 = RoomDatabaseAccess.callbacks((BlockNumberDatabase_Impl) base);
                if (list1 != null) {
                    for (Callback cb : list1) cb.getClass();
                }
                break;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS `ContactSpamModel`");
                List<? extends Callback> list2 = RoomDatabaseAccess.callbacks((SpamDatabase_Impl) base);
                if (list2 != null) {
                    for (Callback cb : list2) cb.getClass();
                }
                break;
            default:
                // The list matches the seven tables created in the default branch of
                // createAllTables. A table added there needs a matching DROP here.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                WorkDatabase_Impl workDb = (WorkDatabase_Impl) base;
                List<? extends Callback> workCallbacks = RoomDatabaseAccess.callbacks(workDb);
                if (workCallbacks != null) {
                    // The size is read once, but each entry is fetched again from
                    // workDb's callbacks, so the list must not shrink while the loop runs.
                    int count = workCallbacks.size();
                    for (int i = 0; i < count; i++) {
                        RoomDatabaseAccess.callbacks(workDb).get(i).getClass();
                    }
                }
                break;
        }
    }

    /**
     * Runs after createAllTables on a new database. Every branch only fetches the callback list
     * and calls getClass on each entry. No callback method is invoked here, and the connection db
     * is not used.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends Callback> list;
        RoomDatabase base = database;
        switch (databaseIndex) {
            case 0:
                list = RoomDatabaseAccess.callbacks((ObleViaDatabase_Impl) base);
                if (list != null) {
                    for (Callback cb : list) cb.getClass();
                }
                break;
            case 1:
                list = RoomDatabaseAccess.callbacks((BlockNumberDatabase_Impl) base);
                if (list != null) {
                    for (Callback cb : list) cb.getClass();
                }
                break;
            case 2:
                list = RoomDatabaseAccess.callbacks((SpamDatabase_Impl) base);
                if (list != null) {
                    for (Callback cb : list) cb.getClass();
                }
                break;
            default:
                WorkDatabase_Impl workDb = (WorkDatabase_Impl) base;
                List<? extends Callback> workCallbacks = RoomDatabaseAccess.callbacks(workDb);
                if (workCallbacks != null) {
                    // A null list skips the loop. An empty list gives a count of 0 and no
                    // iterations.
                    int count = workCallbacks.size();
                    for (int i = 0; i < count; i++) {
                        RoomDatabaseAccess.callbacks(workDb).get(i).getClass();
                    }
                }
                break;
        }
    }

    /**
     * Runs each time the database opens. Each branch first hands db to the database through
     * setDatabase and then initialises its invalidation tracker on that connection. Only after
     * that is every registered callback's onOpen invoked, so a callback already sees the database
     * bound to db with its tracker set up.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                RoomDatabaseAccess.setDatabase((ObleViaDatabase_Impl) database, db);
                RoomDatabaseAccess.internalInitInvalidationTracker((ObleViaDatabase_Impl) database, db);
                List<? extends Callback> list0 = RoomDatabaseAccess.callbacks((ObleViaDatabase_Impl) database);
                if (list0 != null) {
                    for (Callback callback : list0) {
                        callback.getClass();
                        // Each callback gets the same connection; an empty or absent list means no
                        // call.
                        callback.onOpen(db);
                    }
                }
                break;
            case 1:
                RoomDatabaseAccess.setDatabase((BlockNumberDatabase_Impl) database, db);
                RoomDatabaseAccess.internalInitInvalidationTracker((BlockNumberDatabase_Impl) database, db);
                List<? extends Callback> list1 = RoomDatabaseAccess.callbacks((BlockNumberDatabase_Impl) database);
                if (list1 != null) {
                    for (Callback callback : list1) {
                        callback.getClass();
                        callback.onOpen(db);
                    }
                }
                break;
            case 2:
                RoomDatabaseAccess.setDatabase((SpamDatabase_Impl) database, db);
                RoomDatabaseAccess.internalInitInvalidationTracker((SpamDatabase_Impl) database, db);
                List<? extends Callback> list2 = RoomDatabaseAccess.callbacks((SpamDatabase_Impl) database);
                if (list2 != null) {
                    for (Callback callback : list2) {
                        callback.getClass();
                        callback.onOpen(db);
                    }
                }
                break;
            default:
                RoomDatabase base = (WorkDatabase_Impl) database;
                RoomDatabaseAccess.setDatabase(base, db);
                // Turns on SQLite foreign-key enforcement for this connection before the tracker
                // starts and before any callback runs. SQLite leaves it off by default, and
                // without it the ON DELETE and ON UPDATE CASCADE clauses of the work tables would
                // not act. The other three branches skip it because their tables declare no
                // foreign keys.
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseAccess.internalInitInvalidationTracker((WorkDatabase_Impl) database, db);
                List<? extends Callback> workCallbacks = RoomDatabaseAccess.callbacks((WorkDatabase_Impl) database);
                if (workCallbacks != null) {
                    int count = workCallbacks.size();
                    for (int i = 0; i < count; i++) {
                        // The size is read once while each entry is fetched again, as in
                        // dropAllTables. No getClass call comes first here, so a null entry throws
                        // NullPointerException at the onOpen call itself.
                        RoomDatabaseAccess.callbacks((WorkDatabase_Impl) database).get(i).onOpen(db);
                    }
                }
                break;
        }
    }

    /**
     * Called before Room runs migrations. Every branch makes the same DBUtil.dropFtsSyncTriggers
     * call on the connection, which removes Room's FTS content-sync triggers. The value of
     * databaseIndex therefore changes nothing in this method.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            case 1:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            case 2:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    /**
     * For each expected table, builds a TableInfo from maps of Column and sets of ForeignKey and
     * Index, reads the actual table with TableInfo.read, and compares the two with equals. A
     * mismatch returns a failing ValidationResult whose message names the table and entity class
     * and prints the expected and found layouts. If every table in the branch matches, the result
     * is ValidationResult(true, null). The Column arguments are name, type, notNull, primary-key
     * position (0 when the column is not part of the key) and a null default value.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                HashMap<String, Column> cols0 = new HashMap<>(3);
                // Worked example: PRIMARY KEY(`code`) makes code key position 1, while name and
                // dialCode get 0. Moving the key to another column in createAllTables without
                // changing these positions makes equals fail.
                cols0.put("code", new Column("code", "TEXT", true, 1, null, 1));
                cols0.put("name", new Column("name", "TEXT", true, 0, null, 1));
                cols0.put("dialCode", new Column("dialCode", "TEXT", true, 0, null, 1));
                HashSet<ForeignKey> fks0 = new HashSet<>(0);
                HashSet<Index> idx0 = new HashSet<>(0);
                TableInfo tableInfo0 = new TableInfo("CountryModel", cols0, fks0, idx0);
                TableInfo tableInfo0_found = TableInfo.read(db, "CountryModel");
                return !tableInfo0.equals(tableInfo0_found) ?
                        new ValidationResult(false, "CountryModel(com.prisazo.spamblocker.phonecall.ui.search.CountryModel).\n Expected:\n" + tableInfo0 + "\n Found:\n" + tableInfo0_found) :
                        new ValidationResult(true, null);

            case 1:
                HashMap<String, Column> cols1 = new HashMap<>(6);
                // id carries key position 1 and type INTEGER, matching its INTEGER PRIMARY KEY
                // declaration in createAllTables.
                cols1.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                cols1.put("number", new Column("number", "TEXT", true, 0, null, 1));
                cols1.put("normalizedNumber", new Column("normalizedNumber", "TEXT", true, 0, null, 1));
                cols1.put("numberToCompare", new Column("numberToCompare", "TEXT", true, 0, null, 1));
                cols1.put("contactId", new Column("contactId", "INTEGER", true, 0, null, 1));
                // notNull is false because the CREATE statement leaves out NOT NULL for
                // contactName. Changing only one side makes validation fail.
                cols1.put("contactName", new Column("contactName", "TEXT", false, 0, null, 1));
                HashSet<ForeignKey> fks1 = new HashSet<>(0);
                HashSet<Index> idx1 = new HashSet<>(0);
                TableInfo tableInfo1 = new TableInfo("BlockedNumber", cols1, fks1, idx1);
                TableInfo tableInfo1_found = TableInfo.read(db, "BlockedNumber");
                return !tableInfo1.equals(tableInfo1_found) ?
                        new ValidationResult(false, "BlockedNumber(com.prisazo.spamblocker.phonecall.data.block_number.BlockedNumber).\n Expected:\n" + tableInfo1 + "\n Found:\n" + tableInfo1_found) :
                        new ValidationResult(true, null);

            case 2:
                HashMap<String, Column> cols2 = new HashMap<>(6);
                // nameContact is the sole key at position 1, and the other five columns are all
                // NOT NULL, matching the CREATE statement for ContactSpamModel.
                cols2.put("nameContact", new Column("nameContact", "TEXT", true, 1, null, 1));
                cols2.put("normalizedNumber", new Column("normalizedNumber", "TEXT", true, 0, null, 1));
                cols2.put("number", new Column("number", "TEXT", true, 0, null, 1));
                cols2.put("location", new Column("location", "TEXT", true, 0, null, 1));
                cols2.put("isSpam", new Column("isSpam", "INTEGER", true, 0, null, 1));
                cols2.put("contactId", new Column("contactId", "INTEGER", true, 0, null, 1));
                HashSet<ForeignKey> fks2 = new HashSet<>(0);
                HashSet<Index> idx2 = new HashSet<>(0);
                TableInfo tableInfo2 = new TableInfo("ContactSpamModel", cols2, fks2, idx2);
                TableInfo tableInfo2_found = TableInfo.read(db, "ContactSpamModel");
                return !tableInfo2.equals(tableInfo2_found) ?
                        new ValidationResult(false, "ContactSpamModel(com.prisazo.spamblocker.phonecall.data.spam.ContactSpamModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfo2_found) :
                        new ValidationResult(true, null);

            default:
                // Checks seven tables in order: Dependency, WorkSpec, WorkTag, SystemIdInfo,
                // WorkName, WorkProgress and Preference. It returns at the first mismatch, so only
                // that table is reported and the tables after it go unchecked.
                HashMap<String, Column> cols3 = new HashMap<>(2);
                cols3.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                // PRIMARY KEY(`work_spec_id`, `prerequisite_id`) gives positions 1 and 2 in that
                // order. Swapping the columns in the CREATE statement would swap these positions
                // and fail the comparison.
                cols3.put("prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet<ForeignKey> fks3 = new HashSet<>(2);
                // The two entries share target table and CASCADE actions and differ only in their
                // local column, so the set holds both. Each maps its column to WorkSpec.id,
                // matching the REFERENCES clauses in createAllTables.
                fks3.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                fks3.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet<Index> idx3 = new HashSet<>(2);
                idx3.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                idx3.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo tableInfo3 = new TableInfo("Dependency", cols3, fks3, idx3);
                TableInfo tableInfo3_found = TableInfo.read(db, "Dependency");
                if (!tableInfo3.equals(tableInfo3_found)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo3_found);
                }

                // The map is sized for the 25 columns of WorkSpec. id is the only key column, at
                // position 1.
                HashMap<String, Column> cols4 = new HashMap<>(25);
                cols4.put("id", new Column("id", "TEXT", true, 1, null, 1));
                cols4.put("state", new Column("state", "INTEGER", true, 0, null, 1));
                cols4.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
                cols4.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                cols4.put("input", new Column("input", "BLOB", true, 0, null, 1));
                cols4.put("output", new Column("output", "BLOB", true, 0, null, 1));
                cols4.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
                cols4.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
                cols4.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
                cols4.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                cols4.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
                cols4.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                cols4.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
                cols4.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                cols4.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                cols4.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                cols4.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                cols4.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
                cols4.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
                cols4.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                cols4.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                cols4.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                cols4.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                cols4.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                cols4.put("content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec declares no foreign keys of its own. Other tables reference it instead.
                HashSet<ForeignKey> fks4 = new HashSet<>(0);
                HashSet<Index> idx4 = new HashSet<>(2);
                idx4.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                idx4.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                TableInfo tableInfo4 = new TableInfo("WorkSpec", cols4, fks4, idx4);
                TableInfo tableInfo4_found = TableInfo.read(db, "WorkSpec");
                if (!tableInfo4.equals(tableInfo4_found)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfo4_found);
                }

                HashMap<String, Column> cols5 = new HashMap<>(2);
                cols5.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
                // PRIMARY KEY(`tag`, `work_spec_id`) gives tag position 1 and work_spec_id
                // position 2. This is the same pattern as WorkName's name and work_spec_id.
                cols5.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet<ForeignKey> fks5 = new HashSet<>(1);
                fks5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> idx5 = new HashSet<>(1);
                idx5.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo tableInfo5 = new TableInfo("WorkTag", cols5, fks5, idx5);
                TableInfo tableInfo5_found = TableInfo.read(db, "WorkTag");
                if (!tableInfo5.equals(tableInfo5_found)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo5_found);
                }

                HashMap<String, Column> cols6 = new HashMap<>(2);
                cols6.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                // system_id is NOT NULL with no key position. Only work_spec_id forms the primary
                // key.
                cols6.put("system_id", new Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet<ForeignKey> fks6 = new HashSet<>(1);
                fks6.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> idx6 = new HashSet<>(0);
                TableInfo tableInfo6 = new TableInfo("SystemIdInfo", cols6, fks6, idx6);
                TableInfo tableInfo6_found = TableInfo.read(db, "SystemIdInfo");
                if (!tableInfo6.equals(tableInfo6_found)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfo6_found);
                }

                HashMap<String, Column> cols7 = new HashMap<>(2);
                cols7.put("name", new Column("name", "TEXT", true, 1, null, 1));
                cols7.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet<ForeignKey> fks7 = new HashSet<>(1);
                fks7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> idx7 = new HashSet<>(1);
                idx7.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo tableInfo7 = new TableInfo("WorkName", cols7, fks7, idx7);
                TableInfo tableInfo7_found = TableInfo.read(db, "WorkName");
                if (!tableInfo7.equals(tableInfo7_found)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfo7_found);
                }

                HashMap<String, Column> cols8 = new HashMap<>(2);
                // work_spec_id is both the sole primary key and the foreign-key column, as in
                // SystemIdInfo.
                cols8.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                cols8.put("progress", new Column("progress", "BLOB", true, 0, null, 1));
                HashSet<ForeignKey> fks8 = new HashSet<>(1);
                fks8.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> idx8 = new HashSet<>(0);
                TableInfo tableInfo8 = new TableInfo("WorkProgress", cols8, fks8, idx8);
                TableInfo tableInfo8_found = TableInfo.read(db, "WorkProgress");
                if (!tableInfo8.equals(tableInfo8_found)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfo8_found);
                }

                HashMap<String, Column> cols9 = new HashMap<>(2);
                // Preference is checked last, so its comparison decides the whole work branch once
                // the six earlier tables have matched.
                cols9.put("key", new Column("key", "TEXT", true, 1, null, 1));
                cols9.put("long_value", new Column("long_value", "INTEGER", false, 0, null, 1));
                HashSet<ForeignKey> fks9 = new HashSet<>(0);
                HashSet<Index> idx9 = new HashSet<>(0);
                TableInfo tableInfo9 = new TableInfo("Preference", cols9, fks9, idx9);
                TableInfo tableInfo9_found = TableInfo.read(db, "Preference");
                return !tableInfo9.equals(tableInfo9_found) ?
                        new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfo9_found) :
                        new ValidationResult(true, null);
        }
    }
}
