/*
 * Implements several lifecycle observers in one class and picks the behaviour from the integer
 * type set at construction. The two general fields mean different things per type: an adapter and
 * page holder (0), a Handler and Runnable (1), a DefaultLifecycleObserver with an optional event
 * observer (2), a Lifecycle and SavedStateRegistry (3), or an observer with its cached class info
 * (any other type). Each branch casts the fields, so the type and the field contents must agree.
 */
package app.ui.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;

import androidx.viewpager2.adapter.FragmentViewHolder;


import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.ClassesInfoCacheAccess;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.savedstate.SavedStateRegistry;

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
     * Looks up the class info once here; the default branch then reads it on every event.
     */
    public LifecycleEventHandler(LifecycleObserver wrapped) {
        this.type = 4;
        this.target = wrapped;
        Class<?> wrappedClass = wrapped.getClass();
        this.source = ClassesInfoCacheAccess.getInfo(wrappedClass);
    }

    /**
     * The adapter goes into source and the holder into target, matching the casts in branch 0.
     */
    public LifecycleEventHandler(FragmentStateAdapter adapter, FragmentViewHolder pageViewHolder) {
        this.type = 0;
        this.source = adapter;
        this.target = pageViewHolder;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Object targetObject = this.target;
        Object sourceObject = this.source;
        switch (this.type) {
            case 0:
                FragmentStateAdapter adapter = (FragmentStateAdapter) sourceObject;
                // While state is saved, nothing happens and the observer stays registered for a
                // later event. After that it removes itself, and places the fragment only if the
                // frame is attached to a window; a detached frame leaves it removed without
                // placement.
                if (!FragmentStateAdapterAccess.fragmentManager(adapter).isStateSaved()) {
                    owner.getLifecycle().removeObserver(this);
                    FragmentViewHolder pageViewHolder = (FragmentViewHolder) targetObject;
                    FrameLayout frameLayout = (FrameLayout) pageViewHolder.itemView;
                    if (frameLayout.isAttachedToWindow()) {
                        FragmentStateAdapterAccess.placeFragmentInViewHolder(adapter, pageViewHolder);
                        break;
                    }
                }
                break;
            case 1:
                // Only ON_DESTROY matters: the pending runnable is cancelled and the observer
                // unregistered.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) targetObject).removeCallbacks((Runnable) sourceObject);
                    owner.getLifecycle().removeObserver(this);
                }
                break;
            case 2:
                // Ordinals 1 and 2 call onStart and onResume. Other events go straight to the
                // optional observer below, and ON_ANY throws.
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
                // On ON_START it detaches from the held lifecycle and registers the recreation
                // class with the registry.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) targetObject).removeObserver(this);
                    ((SavedStateRegistry) sourceObject).runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                    break;
                }
                break;
            default:
                Object info = sourceObject;
                Map map = ClassesInfoCacheAccess.eventToHandlers(info);
                List list = (List) map.get(event);
                LifecycleObserver wrapped = (LifecycleObserver) targetObject;
                // Handlers for the specific event run first, then the ON_ANY handlers, both
                // against the wrapped observer.
                ClassesInfoCacheAccess.invokeMethodsForEvent(list, owner, event, wrapped);
                ClassesInfoCacheAccess.invokeMethodsForEvent((List) map.get(Lifecycle.Event.ON_ANY), owner, event, wrapped);
                break;
        }
    }
}
