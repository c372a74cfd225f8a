package app.fullscreen;

import Q7.i_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is the root of the binding created in onCreateView.
 */
public abstract class BindingFragment<VB extends J0.a_2> extends Fragment {
    public J0.a_2 binding;

    public abstract J0.a_2 createBinding();

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    public final J0.a_2 getBinding() {
        J0.a_2 viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        i_2.l("viewBinding");
        throw null;
    }

    /**
     * The binding is rebuilt each time the view is created, and the inflater and container are not
     * used.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.f(layoutInflater, "inflater");
        this.binding = createBinding();
        return getBinding().d();
    }

    public void onViewReady() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after the superclass has handled the view, so subclasses can use getBinding here.
        onViewReady();
    }
}
