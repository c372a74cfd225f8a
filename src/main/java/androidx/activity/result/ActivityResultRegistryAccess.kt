/*
 * Extension properties that return the registry's own collections, not copies, so changes made
 * through them change the registry. The two reflective getters look their field up by name on
 * every read.
 */
package androidx.activity.result

import android.os.Bundle

// ActivityResultRegistry state that app.dispatch.DispatchRunnable kind 2 (ComponentActivity's posted
// dispatchResult(requestCode, result), inlined) works on, under the names that file reads it by. The
// package-private fields are in reach from this package; mRcToKey and the private CallbackAndContract are read by
// reflection.

/** mRcToKey: the key each request code was registered under. */
@Suppress("UNCHECKED_CAST")
internal val ActivityResultRegistry.keyByCode: Map<Int, String>
    get() = ActivityResultRegistry::class.java.getDeclaredField("mRcToKey").let {
        // mRcToKey is private, so access checks must be lifted before get.
        it.isAccessible = true
        // The unchecked cast only fails later, when an entry of another type is read.
        it.get(this) as Map<Int, String>
    }

/** mKeyToCallback: the registered callback and contract of each key. */
internal val ActivityResultRegistry.registrations: Map<String, Any>
    get() = mKeyToCallback

/** The callback of one registrations entry (CallbackAndContract.mCallback; the class is private). */
@Suppress("UNCHECKED_CAST")
internal val Any.callback: ActivityResultCallback<Any?>?
    get() = javaClass.getDeclaredField("mCallback").let {
        // javaClass is the runtime class of the entry, where the private mCallback field is
        // declared.
        it.isAccessible = true
        // The cast is nullable, so a null field yields null rather than throwing.
        it.get(this) as ActivityResultCallback<Any?>?
    }

/** mPendingResults: raw results kept while no callback is registered. */
internal val ActivityResultRegistry.pendingResults: Bundle
    get() = mPendingResults

/** mParsedPendingResults: parsed results kept for later pickup. */
internal val ActivityResultRegistry.results: MutableMap<String, Any?>
    get() = mParsedPendingResults

/** mLaunchedKeys: the keys launched and not yet answered. */
internal val ActivityResultRegistry.pendingCallbacks: ArrayList<String>
    get() = mLaunchedKeys
