/*
 * Holds loosely typed fields with two uses. build turns them into a ConfigSnapshot from JSON, date
 * and position values. updateSelection treats owner as a FragmentStateAdapter and viewPager as a
 * ViewPager2, keeping only the current page's fragment resumed. Each method casts the fields it
 * reads, so they must hold matching types before it is called.
 */
package app.ui.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import configstore.ConfigSnapshot;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.LongSparseArray;

public final class PageStateHolder {
    public Object owner;
    public Object viewPager;
    public Object items;
    public Object payload;
    public Object timestamp;
    public long selectedPosition;

    /**
     * Returns the ViewPager2 that owns the RecyclerView; any other parent, including null, raises
     * IllegalStateException.
     */
    public static ViewPager2 getViewPager(final RecyclerView recyclerView) {
        final ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2)parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public ConfigSnapshot build() throws JSONException {
        return new ConfigSnapshot((JSONObject)this.payload, (Date)this.timestamp, (JSONArray)this.items, (JSONObject)this.viewPager, this.selectedPosition, (JSONArray)this.owner);
    }

    /**
     * Returns early in any of these cases: state is saved, the pager is not idle, there are no
     * fragments, the item is 3 or higher, the item is already selected and force is false, or the
     * item's fragment is missing or not added. Otherwise it caps each other added fragment at
     * STARTED and the selected one at RESUMED, with menus visible only for the selected one.
     * Example: keys 0, 1, 2, current item 1 and previous selection 0 leave 1 resumed and 0 and 2
     * started.
     */
    public void updateSelection(final boolean force) {
        if (FragmentStateAdapterAccess.fragmentManager((FragmentStateAdapter)this.owner).isStateSaved()) {
            return;
        }
        if (((ViewPager2)this.viewPager).getScrollState() != 0) {
            return;
        }
        final LongSparseArray fragments = FragmentStateAdapterAccess.fragments((FragmentStateAdapter)this.owner);
        if (fragments.size() == 0) {
            return;
        }
        final int currentItem = ((ViewPager2)this.viewPager).getCurrentItem();
        if (currentItem >= 3) {
            return;
        }
        final long itemId = currentItem;
        if (itemId == this.selectedPosition && !force) {
            return;
        }
        final Fragment fragment = (Fragment)fragments.get(itemId);
        if (fragment == null) {
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }
        // Recorded before the commit, so a repeat call for the same item returns early unless
        // forced.
        this.selectedPosition = itemId;
        final FragmentManager fragmentManager = FragmentStateAdapterAccess.fragmentManager((FragmentStateAdapter)this.owner);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment selectedFragment = null;
        for (int i = 0; i < fragments.size(); ++i) {
            final long key = fragments.keyAt(i);
            final Fragment item = (Fragment)fragments.valueAt(i);
            if (item.isAdded()) {
                if (key != this.selectedPosition) {
                    transaction.setMaxLifecycle(item, Lifecycle.State.STARTED);
                }
                else {
                    selectedFragment = item;
                }
                item.setMenuVisibility(key == this.selectedPosition);
            }
        }
        if (selectedFragment != null) {
            transaction.setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED);
        }
        if (!transaction.isEmpty()) {
            // commitNow rejects a transaction that is being added to the back stack.
            transaction.commitNow();
        }
    }
}
