/*
 * Runs the spam screen against real Room databases whose singletons are reset before and after
 * each test, so every test starts with empty stores. Helpers open a tab of the view pager and find
 * its fragment, and read a list's visible row texts after forcing a layout. Another helper polls a
 * value while idling the main looper, for work Room does off the main thread. The last helper
 * drives the country popup shared by both block dialogs. The tests check the spam list, that its
 * observer handles each value once after repeated lifecycle cycles, and what each block dialog
 * stores.
 */
package com.prisazo.spamblocker.phonecall.ui.spam;

import static com.prisazo.spamblocker.phonecall.StoredRows.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.binding.SpamBinding;
import app.blocking.ui.BlockNumberDialog;
import app.blocking.ui.ObleViaDialog;
import app.spam2.SpamFragment;
import app.spam2.SpamSettingsFragment;

import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase;
import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;

import databinding.ActivitySpamBinding;
import databinding.FragmentSpamSettingsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The spam screen: the spam tab's list, and the settings tab's block-a-number and block-a-country dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SpamActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openTab and read afterwards by tests that look up dialog fragments by tag in this
     * activity.
     */
    private SpamActivity activity;

    @Before
    public void freshStores() {
        SpamDatabase.instance = null;
        BlockNumberDatabase.instance = null;
        ObleViaDatabase.instance = null;
    }

    @After
    public void closeDatabases() {
        // Only databases that a test actually opened are non-null here; the rest are skipped.
        for (RoomDatabase database : new RoomDatabase[]{SpamDatabase.instance, BlockNumberDatabase.instance, ObleViaDatabase.instance}) {
            if (database != null) {
                // Waits for an open still running on a background thread: closing during it deadlocks in Room.
                database.getOpenHelper().getWritableDatabase();
                database.close();
            }
        }
        // Nulled again so that the next test's getInstance builds a new database instead of
        // returning a closed one.
        SpamDatabase.instance = null;
        BlockNumberDatabase.instance = null;
        ObleViaDatabase.instance = null;
    }

    private <T extends Fragment> T openTab(int position, Class<T> type) {
        // Each call builds a new activity; in these tests position 0 is the spam tab and position
        // 2 is the settings tab.
        activity = Robolectric.buildActivity(SpamActivity.class).setup().get();
        ((ActivitySpamBinding) activity.getBinding()).viewPager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Reached when no attached fragment has the requested type, for example when the page was
        // never created.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Polls for up to 10 000 ms of wall-clock time, idling the main looper on every pass so that
     * results posted back from background threads are delivered. Matching uses want.equals, so
     * lists compare element by element. On timeout the test fails with the last value seen.
     */
    private static <T> T await(Supplier<T> value, T want) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (want.equals(value.get())) {
                return want;
            }
            Thread.yield();
        }
        fail("still " + value.get());
        return null;
    }

    /** Each row's visible texts, joined by a space. */
    private static List<String> rows(RecyclerView list) {
        // An exact 1000 by 3000 pixel measure and layout makes the RecyclerView bind and attach
        // rows though no window has laid it out. Only rows that fit in those 3000 pixels are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's texts are gathered depth first into a fresh list, so text from one row
            // never leaks into another.
            rows.add(String.join(" ", texts(list.getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    private static List<String> texts(View view, List<String> into) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so none of its texts are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        // A TextView's own text is taken, and that includes EditText and Button, which extend it.
        // Views that are neither TextViews nor groups add nothing.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    /** Opens the popup by its selector, searches for the country and taps its row. */
    private static void pickCountry(View selector, Supplier<PopupWindow> popup, String search, String row) {
        selector.performClick();
        ShadowLooper.idleMainLooper();
        // The supplier reads the dialog's popup field only now, after the click and the idle,
        // rather than when pickCountry was called.
        View content = popup.get().getContentView();
        ((EditText) content.findViewById(R.id.edt_search_popup)).setText(search);
        RecyclerView list = content.findViewById(R.id.rv_country_popup);
        // Requiring exactly one row means the tap on child 0 below lands on the searched country.
        assertEquals(List.of(row), rows(list));
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSpamTabListsTheReportedNumbers() {
        RoomDatabase spam = SpamDatabase.getInstance(app);
        // Inserts two rows directly in SQL, each with three bound values and the same fixed '', 1,
        // 1 tail. In the first row all three values are the number, and its row shows one text. In
        // the second row the first value differs from the number, and its row shows that value
        // followed by the number.
        spam.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ContactSpamModel VALUES (?, ?, ?, '', 1, 1), (?, ?, ?, '', 1, 1)",
                new Object[]{"+84901", "+84901", "+84901", "Bob", "+84902", "+84902"});

        SpamFragment tab = openTab(0, SpamFragment.class);

        RecyclerView list = ((SpamBinding) tab.getBinding()).recyclerView;
        // Polled, because the rows reach the list only after Room's background query returns.
        await(() -> rows(list), List.of("+84901", "Bob +84902"));
    }

    @Test
    public void theSpamTabHandlesEachListOnceHoweverOftenTheScreenIsLeftAndResumed() {
        ActivityController<SpamActivity> controller = Robolectric.buildActivity(SpamActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Three full pause, stop, restart, start and resume cycles. Handling the value once
        // afterwards shows that the cycles did not stack observers.
        for (int i = 0; i < 3; i++) {
            controller.pause().stop().restart().start().resume();
        }
        SpamFragment tab = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SpamFragment) {
                tab = (SpamFragment) fragment;
            }
        }

        // The log is cleared first so only the setValue below is counted; exactly one entry under
        // the spams tag means one handler ran.
        ShadowLog.clear();
        tab.viewModel.spamContacts.setValue(List.of());
        assertEquals(1, ShadowLog.getLogsForTag("spams").size());
    }

    @Test
    public void theBlockANumberDialogStoresThePickedCodeWithTheNumber() {
        SpamSettingsFragment tab = openTab(2, SpamSettingsFragment.class);
        ((FragmentSpamSettingsBinding) tab.getBinding()).blockNumberRow.performClick();
        ShadowLooper.idleMainLooper();
        BlockNumberDialog dialog = (BlockNumberDialog) activity.getSupportFragmentManager().findFragmentByTag("DialogBlockaNumber");

        pickCountry(dialog.getBinding().countrySelector, () -> dialog.popup, "Vietnam", "Vietnam (+84)");
        // Picking the country writes its dial code into the code field.
        assertEquals("+84", dialog.getBinding().codeInput.getText().toString());

        dialog.getBinding().addButton.performClick();
        ShadowLooper.idleMainLooper();
        // With no number typed, Add keeps the dialog open and nothing is stored.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(List.of(), column(BlockNumberDatabase.getInstance(app), "SELECT normalizedNumber FROM BlockedNumber"));

        dialog.getBinding().numberInput.setText("0912345678");
        dialog.getBinding().addButton.performClick();
        ShadowLooper.idleMainLooper();
        // The typed 0912345678 is stored with the picked +84 in place of its leading 0, giving
        // +84912345678. Reading instance here works because getInstance above has already set it.
        await(() -> column(BlockNumberDatabase.instance, "SELECT normalizedNumber FROM BlockedNumber"), List.of("+84912345678"));
        // getDialog returns null once the dialog fragment has been dismissed after a successful
        // add.
        assertEquals(null, dialog.getDialog());
    }

    @Test
    public void theBlockACountryDialogStoresThePickedCountry() {
        SpamSettingsFragment tab = openTab(2, SpamSettingsFragment.class);
        ((FragmentSpamSettingsBinding) tab.getBinding()).obleViaRow.performClick();
        ShadowLooper.idleMainLooper();
        ObleViaDialog dialog = (ObleViaDialog) activity.getSupportFragmentManager().findFragmentByTag("DialogBlockaCountry");

        pickCountry(dialog.getBinding().countrySelector, () -> dialog.popup, "Vietnam", "Vietnam (+84)");
        // The selected country is shown as name, two-letter code in parentheses, then dial code.
        assertEquals("Vietnam (VN) +84", dialog.getBinding().countryText.getText().toString());

        dialog.getBinding().addButton.performClick();
        // Only the two-letter code VN is stored, polled because the insert runs off the main
        // thread.
        await(() -> column(ObleViaDatabase.instance, "SELECT code FROM CountryModel"), List.of("VN"));
    }
}
