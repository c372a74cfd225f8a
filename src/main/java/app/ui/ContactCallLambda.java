/*
 * Implements several two-argument Kotlin functions in one class, picked by classId, and each reads
 * the captured receiver according to that id. Case 0 handles a contact tap by showing an
 * interstitial before the contact action. Case 1 queues a CompositeRunnable over a list. The
 * default case is the fold step that checks a flow collector's coroutine context against the
 * context of each emission.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import app.appopen.CompositeRunnable;
import app.interstitial.InterManager;
import app.spam.ContactSpamDao;

import com.prisazo.spamblocker.phonecall.ui.contact.ContactActivity;
import com.facebook.internal.I_2;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.List;

public final class ContactCallLambda extends Lambda implements Function2 {
    public final int classId;
    /**
     * Its type depends on classId: a ContactActivity for 0, a List for 1, and a SafeCollector
     * otherwise.
     */
    public final Object receiver;

    public ContactCallLambda(Object receiver, int i) {
        super(2);
        this.classId = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.receiver;
        switch (this.classId) {
            case 0:
                String name = (String) first;
                String phoneNumber = (String) second;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                ContactActivity activity = (ContactActivity) captured;
                // The callback carries the name and number, so the contact action can still run
                // after the ad placement is handled.
                ContactAdCallback callback = new ContactAdCallback(activity, name, phoneNumber, 7);
                Intrinsics.checkNotNullParameter(activity, "activity");
                InterManager.showAd(activity, "ad_inter_contact", callback);
                return unit;
            case 1:
                String label = (String) first;
                Integer number = (Integer) second;
                // The number argument and the captured list go into a CompositeRunnable with code
                // 14, which is passed to I_2.K. The label argument is not read.
                I_2.K(new CompositeRunnable(14, number, (List) captured));
                return unit;
            default:
                // first is the running count and second is the next element of the emission
                // context. The caller folds this over every element of that context.
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                // This finds the element stored under the same key in the collector's own context,
                // or null when the collector has none.
                CoroutineContext.Element collectElement = ((SafeCollector) captured).collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Walk up from the emitting job through scope coroutines until the collector's job is reached
                    while (true) {
                        Job parentJob = null;
                        // Running past the top of the parent chain leaves emissionJob null, which
                        // matches only when the collector has no Job either.
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // The walk skips scope coroutines, such as those from coroutineScope,
                        // because they keep the emission in the collector's own job.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        JobSupport jobSupport = (JobSupport) emissionJob;
                        ChildHandle parentHandle = jobSupport.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            parentJob = parentHandle.getParent();
                        }
                        emissionJob = parentJob;
                    }
                    // If the walk ended at a different job, the emission came from another
                    // coroutine, which the flow contract forbids.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job counts as one matching element only when the collector actually has a
                    // Job.
                    return collectJob != null ? count + 1 : count;
                }
                // Any element that differs from the collector's drops the count to
                // Integer.MIN_VALUE, so the fold can no longer equal the element count. For
                // example, three matching elements give 3, but if one differs the result is
                // negative.
                if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
        }
    }
}
