/*
 * Modal dialog that can't be closed by back or outside taps, so only code closes it. Its view
 * binding and main-thread Handler are created lazily. On show, DialogShowListener uses that
 * Handler to schedule a callback after autoDismissMillis.
 */
package app.language;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import databinding.LanguageDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.database.LazyFactory;

public final class LanguageDialog extends Dialog {

    public final Lazy binding;

    public final Lazy handler;

    /**
     * Read on each show, so a new value applies from the next show. It defaults to 3000 ms.
     */
    public long autoDismissMillis;

    public LanguageDialog(Context context) {
        super(context, 2132018460);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = LazyKt.lazy(new LazyFactory(this, 10));
        this.handler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
        this.autoDismissMillis = 3000L;
    }

    public final void setAutoDismissMillis(long millis) {
        this.autoDismissMillis = millis;
    }

    /** Runs the action whenever the dialog is dismissed (replaces any earlier dismiss listener). */
    public final void setOnDismiss(Runnable action) {
        // setOnDismissListener keeps one listener. A later setOnDismissListener call, such as the
        // one LanguageItemClickListener makes on every start-screen tap, replaces this one.
        setOnDismissListener(dialog -> action.run());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Reading the lazy here creates the binding on first use, and its root becomes the content
        // view.
        setContentView(((LanguageDialogBinding) this.binding.getValue()).root);
        setOnShowListener(new DialogShowListener(this));
    }
}
