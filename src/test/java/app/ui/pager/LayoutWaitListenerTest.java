/*
 * Builds a one-page ViewPager2 and lets its fragment lay out, then empties the page container so
 * the fragment view has no parent. It checks that a LayoutWaitListener on that container puts the
 * fragment view back after the next layout pass.
 */
package app.ui.pager;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutWaitListenerTest {
    @Test
    public void aLayoutPassPutsThePageFragmentBackInItsContainer() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewPager2 pager = new ViewPager2(activity);
        FragmentStateAdapter adapter = new FragmentStateAdapter(activity) {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public Fragment createFragment(int position) {
                return new Fragment(android.R.layout.simple_list_item_1);
            }
        };
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        // Idling runs the first layout and fragment transaction, so the view holder and the
        // fragment exist before they are looked up.
        ShadowLooper.idleMainLooper();
        // The pager's first child is its inner RecyclerView, and position 0 is its only page.
        FragmentViewHolder holder = (FragmentViewHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
        FrameLayout container = (FrameLayout) holder.itemView;
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is 0 for the
        // first page.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Removing the views leaves the fragment alive while its view has no parent, the state the
        // listener is expected to repair.
        container.removeAllViews();

        container.addOnLayoutChangeListener(new LayoutWaitListener(adapter, container, holder));
        // requestLayout followed by idling produces the layout change the listener waits for.
        container.requestLayout();
        ShadowLooper.idleMainLooper();

        assertSame(container, page.requireView().getParent());
    }
}
