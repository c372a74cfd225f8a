/*
 * Feeds a fixed three-page pager; FragmentStateAdapter calls createFragment for each position it
 * needs and keeps the fragments' saved state itself.
 */
package spam;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.spam2.BlockedNumbersFragment;
import app.spam2.SpamFragment;
import app.spam2.SpamSettingsFragment;

import com.prisazo.spamblocker.phonecall.ui.spam.SpamActivity;

/**
 * The three pages of the spam screen: reported spam numbers, blocked numbers, spam settings.
 */
public final class SpamPagerAdapter extends FragmentStateAdapter {

    public SpamPagerAdapter(SpamActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // A fresh fragment is made on every call. Any position other than 0 or 1 falls to the
        // settings page, so raising getItemCount without adding a case repeats that page.
        switch (position) {
            case 0:
                return new SpamFragment();
            case 1:
                return new BlockedNumbersFragment();
            default:
                return new SpamSettingsFragment();
        }
    }
}
