package app.ui.pager;

import tasks.DelayedTask;

import pageradapter.KeyedState;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.b_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

import state.StartCallback;

/**
 * One observer whose behaviour depends on type. 0 places a page fragment, 1 cancels a delayed task
 * on destroy, 2 forwards events to target and then to an optional observer, 3 reacts to ON_START,
 * and any other value uses the default branch.
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int type;
    public final Object target;
    public final Object source;

    public LifecycleEventHandler(int type, Object target, Object source) {
        this.type = type;
        this.target = target;
        this.source = source;
    }

    /**
     * Type 4 falls through to the default branch, which casts source to b_2. When the lookup in
     * cache.a misses, source comes from cache.a(wrappedClass, null).
     */
    public LifecycleEventHandler(LifecycleObserver wrapped) {
        this.type = 4;
        this.target = wrapped;
        d_2 cache = d_2.c;
        Class<?> wrappedClass = wrapped.getClass();
        b_2 info = (b_2) cache.a.get(wrappedClass);
        this.source = info == null ? cache.a(wrappedClass, null) : info;
    }

    public LifecycleEventHandler(KeyedState keyedState, PageViewHolder pageViewHolder) {
        this.type = 0;
        this.source = keyedState;
        this.target = pageViewHolder;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Object targetObject = this.target;
        Object sourceObject = this.source;
        switch (this.type) {
            case 0:
                KeyedState keyedState = (KeyedState) sourceObject;
                // While fragmentManager.J() returns true nothing happens and the observer stays
                // registered, so the next event retries.
                if (!keyedState.fragmentManager.isStateSaved()) {
                    // Removed before the attach check. If the item view is not attached yet, this
                    // observer will not place the fragment later.
                    owner.getLifecycle().removeObserver(this);
                    PageViewHolder pageViewHolder = (PageViewHolder) targetObject;
                    FrameLayout frameLayout = (FrameLayout) pageViewHolder.itemView;
                    if (frameLayout.isAttachedToWindow()) {
                        keyedState.placeFragment(pageViewHolder);
                        break;
                    }
                }
                break;
            case 1:
                // Only ON_DESTROY removes the pending task and unregisters, so the handler cannot
                // run the task after the owner is destroyed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) targetObject).removeCallbacks((DelayedTask) sourceObject);
                    owner.getLifecycle().removeObserver(this);
                }
                break;
            case 2:
                // Ordinals 1 and 2 reach the target before the optional observer sees the event.
                // Ordinal 6 is rejected, and any other ordinal goes straight to the observer.
                switch (event.ordinal()) {
                    case 1:
                        ((DefaultLifecycleObserver) targetObject).onStart(owner);
                        break;
                    case 2:
                        ((DefaultLifecycleObserver) targetObject).onResume(owner);
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }
                LifecycleEventObserver observer = (LifecycleEventObserver) sourceObject;
                if (observer != null) {
                    observer.onStateChanged(owner, event);
                    break;
                }
                break;
            case 3:
                // Acts only on ON_START. It calls b(this) on the target before onStart, and every
                // other event is ignored.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) targetObject).removeObserver(this);
                    ((StartCallback) sourceObject).onStart();
                    break;
                }
                break;
            default:
                b_2 info = (b_2) sourceObject;
                HashMap map = info.a;
                List list = (List) map.get(event);
                LifecycleObserver wrapped = (LifecycleObserver) targetObject;
                // Runs the entries listed for this exact event, then those listed under ON_ANY.
                // Either map lookup may yield null.
                b_2.a(list, owner, event, wrapped);
                b_2.a((List) map.get(Lifecycle.Event.ON_ANY), owner, event, wrapped);
                break;
        }
    }
}
