/*
 * Static pass-throughs to the adapter's fragment manager, its map of fragments keyed by item id,
 * and the step that puts a fragment's view into a holder.
 */
package androidx.viewpager2.adapter;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The package-private FragmentStateAdapter members its pieces recovered into app.ui.pager work on.
 * The library reaches them from its own inner classes; those pieces are outside its package, so
 * they reach them here.
 */
public final class FragmentStateAdapterAccess {
    private FragmentStateAdapterAccess() {
    }

    public static FragmentManager fragmentManager(FragmentStateAdapter adapter) {
        return adapter.mFragmentManager;
    }

    public static LongSparseArray<Fragment> fragments(FragmentStateAdapter adapter) {
        // The adapter's own map is returned, so changes made through it are seen by the adapter.
        return adapter.mFragments;
    }

    public static void placeFragmentInViewHolder(FragmentStateAdapter adapter, FragmentViewHolder holder) {
        adapter.placeFragmentInViewHolder(holder);
    }
}
