/*
 * Confirm action for the spam dialog. It starts a SpamReportSuspend coroutine in the activity's
 * lifecycle scope, carrying the isMarkedSpam flag chosen when the dialog was built, and returns at
 * once. Because it uses the lifecycle scope, the coroutine is cancelled if the activity is
 * destroyed.
 */
package app.contactdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

public final class SpamActionLauncher extends Lambda implements Function0 {
    public final boolean isMarkedSpam;
    public final ContactDetailActivity activity;

    public SpamActionLauncher(ContactDetailActivity activity, boolean isMarkedSpam) {
        super(0);
        this.activity = activity;
        this.isMarkedSpam = isMarkedSpam;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpamReportSuspend(this.isMarkedSpam, this.activity, null));
        return Unit.INSTANCE;
    }
}
