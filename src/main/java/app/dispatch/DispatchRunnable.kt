/*
 * Wraps one deferred callback as a Runnable so it can be posted and run later. kind picks the
 * branch, and the meaning of arg, target and payload depends on that branch. Each branch casts
 * target and payload to the types it expects, so pairing a kind with the wrong objects throws
 * ClassCastException from run. The branches cover stream events, ad placer updates, activity
 * result delivery, failed intent-sender launches, a subscription billing query and scroll
 * engagement signals. Any other kind value goes to a generic event handler.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import app.adapters.AdapterHolder
import app.billing.BillingClientWrapper
import app.billing.BillingLogger
import app.billing.BillingTask
import app.billing.ProductType
import androidx.browser.customtabs.EngagementSignalsCallback
import app.collections.BillingHolder
import app.events.EventHolder
import app.safety.CrashGuard
import app.stream.StreamCallbacks
import logging.DebugLog
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.protobuf.MessageLite
import androidx.activity.result.callback
import androidx.activity.result.keyByCode
import androidx.activity.result.pendingCallbacks
import androidx.activity.result.pendingResults
import androidx.activity.result.registrations
import androidx.activity.result.results
import java.io.Serializable

// Runs one of several deferred callbacks; kind selects which one.
class DispatchRunnable(
    val arg: Int,
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listener = (target as StreamCallbacks).stream as StreamHandler
                val simpleName = listener.javaClass.simpleName
                val mode = arg
                val event = payload as MessageLite?
                DebugLog.log(1, simpleName, "(%x) Stream received (%s): %s", arrayOf<Any?>(System.identityHashCode(listener), mode, event))
                // arg is the mode: exactly 1 accepts the event, and every other value rejects it.
                if (mode == 1) {
                    listener.acceptEvent(event)
                } else {
                    listener.rejectEvent(event)
                }
            }

            1 -> {
                val items = payload as Collection<*>?
                val listener = target as MaxAdPlacer
                val position = arg
                MaxAdPlacer.b(listener, position, items)
            }

            2 -> {
                val host = target as ActivityResultRegistry
                val holder = payload as AdapterHolder
                val code = arg
                val value = holder.target as Serializable?
                val key = host.keyByCode[code] as String?
                if (key != null) {
                    val registration = host.registrations[key]
                    val contract = registration?.callback
                    // With no live callback, the key is removed from pendingResults and the value
                    // is stored in results under that key.
                    if (contract == null) {
                        host.pendingResults.remove(key)
                        host.results[key] = value
                    } else if (host.pendingCallbacks.remove(key)) {
                        contract.onActivityResult(value)
                    }
                }
            }

            3 -> {
                val host = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The exception travels as an extra inside an Intent carrying the intent-sender
                // request action. Result code 0 is Activity.RESULT_CANCELED, so the registered
                // callback receives a cancelled result.
                val intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                val code = arg
                host.dispatchResult(code, 0, intent)
            }

            4 -> {
                val holder = target as BillingHolder
                // arg and the payload Context become the first two BillingTask arguments.
                val version = arg
                val context = payload as Context?
                if (!CrashGuard.isCrashing(BillingLogger::class.java)) {
                    try {
                        (holder.client as BillingClientWrapper).query(ProductType.SUBS, BillingTask(version, context, 1))
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(BillingLogger::class.java, th)
                    }
                }
            }

            // arg is the new greatest scroll percentage, and payload is the accompanying Bundle.
            5 -> {
                (target as EngagementSignalsCallback).onGreatestScrollPercentageIncreased(arg, payload as Bundle)
            }

            else -> {
                (target as EventHolder).handler.handle(arg, payload as Serializable?)
            }
        }
    }
}
