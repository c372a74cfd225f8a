/*
 * Static pass-throughs that take the delegate as Object and cast it to AppCompatDelegateImpl, so
 * any other delegate type throws ClassCastException.
 */
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The package-private AppCompatDelegateImpl members its action-menu presenter callback works on. appcompat keeps that
 * callback inside the delegate; app.wrapper.TaggedWrapper serves it from outside, so it reaches them here, in
 * appcompat's package.
 */
public final class AppCompatDelegateImplAccess {
    private AppCompatDelegateImplAccess() {
    }

    public static void checkCloseActionMenu(Object delegate, MenuBuilder menu) {
        ((AppCompatDelegateImpl) delegate).checkCloseActionMenu(menu);
    }

    public static Window window(Object delegate) {
        // Reads the field directly, with no call into the delegate.
        return ((AppCompatDelegateImpl) delegate).mWindow;
    }
}
