/*
 * Bundles several unrelated roles behind the shared fields entry, written, target and committed.
 * The roles are an okhttp DiskLruCache editor (commit, abort, getSource), a guava toString
 * builder, a Firebase Messaging auto-init reader, a per-slot activity change tracker, a
 * garbage-collection scheduler, and holders for SQLite open-helper settings and other objects. The
 * constructor picks the role and what each field holds. Methods cast the fields back to the types
 * their own role's constructor stored, so calling a method on an instance built for another role
 * can throw ClassCastException. committed means something different in each role: the editor's
 * finished flag, the builder's omit-nulls switch, the auto-init loaded flag, the tracker's
 * pending-changes flag, and the flag that picks the scheduler's delay.
 */
package disk.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import appinit.AppInitializer;

import async.TaskQueue;
import async.TimerId;

import bidding.AdBiddingTokenProviderObject;

import broker.BrokerSession;

import com.google.common.base.MoreObjects;
import com.google.firebase.events.Subscriber;
import com.google.firebase.messaging.FirebaseMessaging;

import config.SessionConfig;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeysMap;

import persistence.GarbageCollector;
import persistence.LocalStore;
import persistence.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.cache.FaultHidingSink;

import okio.Okio;
import okio.Sink;

import app.spamcheck.DispatchCallback;
import app.spamcheck.MultiAction;

import storage.MetadataStore;

import tasks.QueuedTask;

import tuning.GcParams;

public final class CacheEditor implements Scheduler {
    // Selects which of the roles below this instance plays; only read by toString().
    public final int type;
    /**
     * Holds the edited cache entry, the string helper, the event bus, the per-slot counts, the
     * task queue or the key-map reference, depending on the constructor.
     */
    public final Object entry;
    /**
     * Holds the editor's per-file written flags (null for a readable entry), the tracker's
     * previous per-slot states, or the cached auto-init Boolean, depending on the role.
     */
    public Object written;
    /**
     * Holds the owning cache, the string helper, the FirebaseMessaging, the GarbageCollector, the
     * MetadataStore or the reusable change array, depending on the role.
     */
    public Object target;
    public boolean committed;

    public CacheEditor(BrokerSession brokerSession, AdBiddingTokenProviderObject adBiddingTokenProviderObject, SessionConfig sessionConfig, boolean committed) {
        this.type = 1;
        this.entry = brokerSession;
        this.written = adBiddingTokenProviderObject;
        this.target = sessionConfig;
        this.committed = committed;
    }

    /**
     * Builds a string: entry and target hold the same guava ToStringHelper. written holds the name
     * printed before the brace.
     */
    public CacheEditor(String className) {
        this.type = 3;
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(className);
        this.entry = helper;
        this.target = helper;
        this.written = className;
    }

    /**
     * The key map capacity is 8192 when isInternal is true, otherwise 1024. The reference mark starts
     * false.
     */
    public CacheEditor(MetadataStore metadataStore, boolean isInternal) {
        this.type = 5;
        this.target = metadataStore;
        this.written = new AtomicReference();
        // In this role committed records isInternal, not an edit state.
        this.committed = isInternal;
        KeysMap keysMap = new KeysMap(isInternal ? 8192 : 1024);
        this.entry = new AtomicMarkableReference(keysMap, false);
    }

    /**
     * Only context and callback are null-checked; name is stored as given.
     */
    public CacheEditor(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.entry = context;
        this.written = name;
        this.target = callback;
        this.committed = useNoBackupDirectory;
    }

    /**
     * All three arrays start zeroed (counts 0, previous states false, changes 0), and committed
     * starts false, so getChangedFlags returns null until a change is marked.
     */
    public CacheEditor(int size) {
        this.type = 7;
        this.entry = new long[size];
        this.written = new boolean[size];
        this.target = new int[size];
    }

    /**
     * committed and written start false and null, so the first isAutoInitEnabled call loads the
     * setting.
     */
    public CacheEditor(FirebaseMessaging firebaseMessaging, Subscriber subscriber) {
        this.type = 4;
        this.target = firebaseMessaging;
        this.entry = subscriber;
    }

    public CacheEditor(DiskLruCache cache, DiskLruCache.Entry cacheEntry) {
        this.type = 6;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        this.target = cache;
        this.entry = cacheEntry;
        // Written flags are allocated only for an entry that is not yet readable, because
        // getSource marks them only in that case; for a readable entry, written stays null.
        this.written = cacheEntry.getReadable$okhttp() ? null : new boolean[2];
    }

    public CacheEditor(GarbageCollector garbageCollector, TaskQueue taskQueue, LocalStore localStore) {
        this.type = 2;
        // committed starts false, so start uses INITIAL_DELAY.
        this.target = garbageCollector;
        this.committed = false;
        this.entry = taskQueue;
        this.written = localStore;
    }

    /**
     * Ends the edit without publishing it: under the cache lock, throws if this editor has already
     * committed or aborted, completes the edit with success false only while this is still the
     * entry's current editor, and then marks this editor finished so that a later commit or abort
     * throws.
     */
    public void abort() throws IOException {
        DiskLruCache cache = (DiskLruCache) this.target;
        synchronized (cache) {
            if (this.committed) {
                throw new IllegalStateException("Check failed.");
            }
            // If another editor has replaced this one, the cache is left alone and only this
            // editor is marked done.
            if (Intrinsics.areEqual(((DiskLruCache.Entry) this.entry).getCurrentEditor$okhttp(), this)) {
                cache.completeEdit$okhttp(((DiskLruCache.Entry) this.entry).getCurrentEditor$okhttp(), false);
            }
            this.committed = true;
        }
    }

    /**
     * Records the decimal text, so 42 becomes "42"; the value is never null and so is never
     * omitted.
     */
    public void putLong(long value, String name) {
        putString(name, String.valueOf(value));
    }

    /**
     * Adds a name and value. In toString, values added here are skipped when they are null and
     * committed is true.
     */
    public void putObject(Object value, String name) {
        ((MoreObjects.ToStringHelper) this.target).add(name, value);
    }

    /**
     * Records "true" or "false"; the value is never null.
     */
    public void putBoolean(String name, boolean value) {
        putString(name, String.valueOf(value));
    }

    /**
     * Adds a name and its text value.
     */
    public void putString(String name, String value) {
        ((MoreObjects.ToStringHelper) this.target).add(name, value);
    }

    /**
     * Works like abort, but completes the edit with success true, so the edit is published when
     * this is still the entry's current editor.
     */
    public void commit() throws IOException {
        DiskLruCache cache = (DiskLruCache) this.target;
        synchronized (cache) {
            if (this.committed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((DiskLruCache.Entry) this.entry).getCurrentEditor$okhttp(), this)) {
                cache.completeEdit$okhttp(((DiskLruCache.Entry) this.entry).getCurrentEditor$okhttp(), true);
            }
            this.committed = true;
        }
    }

    /**
     * Does not check committed, so it can run after commit or abort. It acts only while this is
     * still the current editor. The cache's editor detaches it: without immediate cleanup it
     * marks the entry zombie instead of completing the edit.
     */
    public void abortUnlessCommitted() {
        DiskLruCache.Entry cacheEntry = (DiskLruCache.Entry) this.entry;
        if (Intrinsics.areEqual(cacheEntry.getCurrentEditor$okhttp(), this)) {
            cacheEntry.getCurrentEditor$okhttp().detach$okhttp();
        }
    }

    // Returns per-slot changes (1 = became active, 2 = became inactive, 0 = unchanged), or null if nothing changed.
    public int[] getChangedFlags() {
        synchronized (this) {
            // If nothing has been marked since the last call, the method returns null rather than
            // an all-zero array.
            if (!this.committed) {
                return null;
            }
            long[] counts = (long[]) this.entry;
            int length = counts.length;
            for (int i = 0; i < length; i++) {
                // A slot is active while its count is above zero.
                boolean active = counts[i] > 0;
                boolean[] flags = (boolean[]) this.written;
                boolean previous = flags[i];
                int[] changes = (int[]) this.target;
                if (active != previous) {
                    // Example: count 3 with previous false gives 1; count 0 with previous true
                    // gives 2; count 5 with previous true gives 0.
                    changes[i] = active ? 1 : 2;
                } else {
                    changes[i] = 0;
                }
                // The new state is stored so that the next call reports only later transitions.
                flags[i] = active;
            }
            // The pending flag is cleared, so a repeat call without new marks returns null.
            this.committed = false;
            // A copy is returned because the same array is overwritten on the next call.
            return ((int[]) this.target).clone();
        }
    }

    /**
     * Loads the auto-init setting once; later calls return at once because committed is set at the
     * end, even when no setting was found.
     */
    public synchronized void ensureInitialized() {
        if (this.committed) {
            return;
        }
        this.written = readAutoInitFlag();
        // If neither a preference nor a manifest value exists, a DispatchCallback task is
        // subscribed on the bus's default executor.
        if (this.written == null) {
            DispatchCallback task = new DispatchCallback(29);
            EventBus bus = (EventBus) this.entry;
            bus.subscribe(bus.defaultExecutor, task);
        }
        this.committed = true;
    }

    /**
     * An explicit preference or manifest value wins; otherwise the result falls back to
     * isCollectionEnabled on the initializer held by the FirebaseMessaging.
     */
    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();
        Boolean bool = (Boolean) this.written;
        return bool != null ? bool.booleanValue() : ((FirebaseMessaging) this.target).a.isCollectionEnabled();
    }

    /**
     * Returns a sink for the dirty file at index. If this editor is no longer current, or the file
     * cannot be opened even after its directories are created, a blackhole sink is returned that
     * drops all writes.
     */
    public Sink getSource(int index) {
        DiskLruCache cache = (DiskLruCache) this.target;
        Sink blackholeSink;
        synchronized (cache) {
            // Throws if this editor has already committed or aborted.
            if (this.committed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((DiskLruCache.Entry) this.entry).getCurrentEditor$okhttp(), this)) {
                // For an entry that is not yet readable, the file at index is marked as written in
                // this editor's flags; for a readable entry, written is null and nothing is
                // marked.
                if (!((DiskLruCache.Entry) this.entry).getReadable$okhttp()) {
                    boolean[] flags = (boolean[]) this.written;
                    Intrinsics.checkNotNull(flags);
                    flags[index] = true;
                }
                File file = (File) ((DiskLruCache.Entry) this.entry).getDirtyFiles$okhttp().get(index);
                Sink outputSink;
                try {
                    Intrinsics.checkNotNullParameter(file, "file");
                    try {
                        outputSink = Okio.sink(file);
                    } catch (FileNotFoundException missingParent) {
                        // The parent directory may be missing; create it and retry once.
                        file.getParentFile().mkdirs();
                        outputSink = Okio.sink(file);
                    }
                } catch (FileNotFoundException stillMissing) {
                    return Okio.blackhole();
                }
                // FaultHidingSink catches I/O errors during writes and passes them to the
                // MultiAction, built with the cache and this editor, instead of throwing them to
                // the writer.
                return new FaultHidingSink(outputSink, new MultiAction(9, cache, this));
            }
            // Another editor is current, so writes through this editor are discarded.
            blackholeSink = Okio.blackhole();
        }
        return blackholeSink;
    }

    /**
     * Reads the explicit setting in order: first the auto_init preference, then the
     * firebase_messaging_auto_init_enabled manifest metadata. Returns null when neither exists,
     * when no PackageManager is available, or when the package lookup fails.
     */
    public Boolean readAutoInitFlag() {
        AppInitializer appInitializer = ((FirebaseMessaging) this.target).a;
        appInitializer.ensureActive();
        Context context = appInitializer.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            // The false default is never returned here, because contains has just confirmed that
            // the key exists.
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA, metaData is null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    // Schedules a garbage collection run; runs after the first use the regular delay.
    @Override
    public void start() {
        GcParams params = ((GarbageCollector) this.target).params;
        // Only committed picks the delay: INITIAL_DELAY while it is false, REGULAR_DELAY once it
        // is true.
        long delay = this.committed ? GarbageCollector.REGULAR_DELAY : GarbageCollector.INITIAL_DELAY;
        TaskQueue taskQueue = (TaskQueue) this.entry;
        TimerId timerId = TimerId.GARBAGE_COLLECTION;
        QueuedTask task = new QueuedTask(this, 4);
        taskQueue.enqueueAfterDelay(timerId, delay, task);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                MoreObjects.ToStringHelper helper = (MoreObjects.ToStringHelper) this.entry;
                // With committed true, values that are null are omitted.
                if (this.committed) {
                    helper.omitNullValues();
                }
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
