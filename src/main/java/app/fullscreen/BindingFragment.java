/*
 * Fragment base that builds its view from a ViewBinding the subclass supplies. onCreateView stores
 * createBinding's result and returns its root, and onViewCreated then calls the onViewReady hook.
 */
package app.fullscreen;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BindingFragment<VB extends androidx.viewbinding.ViewBinding> extends Fragment {
    public VB binding;

    public abstract VB createBinding();

    /**
     * Called before onCreateView has stored a binding, this throws an uninitialized-property
     * exception instead of returning null.
     */
    public final VB getBinding() {
        VB viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = createBinding();
        return getBinding().getRoot();
    }

    public void onViewReady() {
    }

    /**
     * Final, so subclasses put their post-inflation work in onViewReady, which runs only after the
     * superclass call.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }
}
