/*
 * Mutable holder: the constructor fixes context, subDecor, topBarView and overlayMode, while
 * statusGuard and the two scratch rects start null until assigned.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * What AdapterHolder's status-guard insets listener works on: the top bar it moves below the system window insets,
 * the sub-decor that holds it, and the guard view it keeps under the status bar (appcompat keeps these in its
 * AppCompatDelegateImpl, most of them private). overlayMode: the bar overlays the content, so the guard does not
 * consume the top inset.
 */
public final class StatusGuardHost {
    public final Context context;
    public final ViewGroup subDecor;
    public final View topBarView;
    public final boolean overlayMode;
    /**
     * Null until a guard view is assigned; readers must check before use.
     */
    public View statusGuard;
    /**
     * Both rects start null and must be assigned before use.
     */
    public Rect tempRect1;
    public Rect tempRect2;

    public StatusGuardHost(Context context, ViewGroup subDecor, View topBarView, boolean overlayMode) {
        this.context = context;
        this.subDecor = subDecor;
        this.topBarView = topBarView;
        this.overlayMode = overlayMode;
    }
}
