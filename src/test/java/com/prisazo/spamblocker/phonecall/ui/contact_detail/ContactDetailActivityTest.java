/*
 * Opens the contact detail screen with a number passed under the search extra, then checks its
 * header, country, formatted number, recent calls, name dialog, spam reporting and blocking. Each
 * test starts with the singleton Room databases set to null and a SIM country set; teardown closes
 * whatever databases the test opened. Work the screen finishes off the main thread is waited for
 * by await, which idles the main looper in a loop for up to ten seconds. Spam reports are checked
 * both in the local table and in the count on the number's Firestore document.
 */
package com.prisazo.spamblocker.phonecall.ui.contact_detail;

import static com.prisazo.spamblocker.phonecall.StoredRows.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.blocking.ui.ContactNameDialog;
import app.databinding.ActivityContactDetailBinding;
import app.spam2.BlockedNumbersFragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import com.prisazo.spamblocker.phonecall.ui.spam.SpamActivity;

import databinding.ActivitySpamBinding;
import databinding.FragmentBlockedNumbersBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The contact detail screen as search opens it: what it shows, the add-name dialog, report/remove spam, block/unblock. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {
    private static final String NUMBER = "0912345678";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshPhone() {
        // Nulling the static instances makes each test build fresh databases, so rows stored by
        // one test can't show up in another.
        SpamDatabase.instance = null;
        BlockNumberDatabase.instance = null;
        PhoneContent.install();
        // The SIM country lets numbers without a plus, like NUMBER, resolve to that country; a
        // plus-prefixed number overrides it, as the second test shows.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("vn");
    }

    @After
    public void closeDatabases() {
        for (RoomDatabase database : new RoomDatabase[]{SpamDatabase.instance, BlockNumberDatabase.instance}) {
            if (database != null) {
                // Waits for an open still running on a background thread: closing during it deadlocks in Room.
                database.getOpenHelper().getWritableDatabase();
                database.close();
            }
        }
        // Reset again so later tests never reuse a closed instance.
        SpamDatabase.instance = null;
        BlockNumberDatabase.instance = null;
    }

    private ActivityContactDetailBinding open() {
        return open(NUMBER);
    }

    private ActivityContactDetailBinding open(String number) {
        // Uses the search extra key, unlike the id key that the contacts and home screens send.
        Intent intent = new Intent(app, ContactDetailActivity.class).putExtra("PHONE_NUMBER_FROM_SEARCH", number);
        ContactDetailActivity activity = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the returned binding reflects the first bind.
        ShadowLooper.idleMainLooper();
        return (ActivityContactDetailBinding) activity.getBinding();
    }

    /**
     * Polls on wall-clock time, idling the main looper on each pass so results posted from
     * background threads reach the views; Thread.yield gives those threads a turn. On timeout the
     * test fails and names what was still shown.
     */
    private static void await(BooleanSupplier done, Object shown) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.yield();
        }
        fail("still showing " + shown);
    }

    private static void awaitText(TextView view, int string) {
        // The wanted text comes from a string resource resolved in the view's context, so it
        // matches whatever locale the screen uses.
        String want = view.getContext().getString(string);
        await(() -> want.contentEquals(view.getText()), view.getText());
    }

    /** Taps a view again after the click debounce has passed. */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        // Idling afterwards delivers whatever the click posted.
        ShadowLooper.idleMainLooper();
    }

    private static void confirm() {
        // Clicks the positive button of the most recently shown dialog, so it must follow the
        // click that opened the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's seconds and milliseconds, so each value is an exact
        // hour in the default time zone.
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Measures and lays out the list at 1000 by 2000 px so its rows exist as children, then reads
     * the given text view from each one. Rows that don't fit are not returned.
     */
    private static List<String> shownTexts(RecyclerView list, int text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsTheNumberItsCountryAndItsLastThreeCalls() {
        PhoneContent.addCall(NUMBER, CallLog.Calls.OUTGOING_TYPE, at(1, 7));
        PhoneContent.addCall(NUMBER, CallLog.Calls.INCOMING_TYPE, at(1, 8));
        PhoneContent.addCall(NUMBER, CallLog.Calls.MISSED_TYPE, at(2, 9));
        PhoneContent.addCall(NUMBER, CallLog.Calls.INCOMING_TYPE, at(2, 10));
        // A call from another number, which the history must leave out.
        PhoneContent.addCall("0987654321", CallLog.Calls.INCOMING_TYPE, at(2, 11));

        ActivityContactDetailBinding binding = open();

        assertEquals(NUMBER, binding.tvPhoneNumber.getText().toString());
        assertEquals("Vietnam", binding.tvCountry.getText().toString());
        assertEquals("(+84) 912 345 678", binding.tvFormattedNumber.getText().toString());
        // Of the four calls, the list keeps the three newest, newest first, with a date header
        // before each day's times: day 2's header, 10:00, 09:00, then day 1's header and 08:00.
        // The day 1 call at 07:00 is the fourth and is dropped.
        assertEquals(List.of("02/03/2026", "10:00", "09:00", "01/03/2026", "08:00"), shownTexts(binding.rvCallHistory, R.id.tvDate));
    }

    @Test
    public void aNumberFromAnotherCountryShowsThatCountrysCodeNotTheSims() {
        // The plus-prefixed number carries its own country code, which takes precedence over the
        // SIM country.
        ActivityContactDetailBinding binding = open("+442079460958");

        assertEquals("United Kingdom", binding.tvCountry.getText().toString());
        assertEquals("(+44) 207 946 0958", binding.tvFormattedNumber.getText().toString());
    }

    @Test
    public void theAddNameDialogSavesATypedNameWhichTheHeaderShows() {
        ActivityContactDetailBinding binding = open();
        binding.renameButton.performClick();
        ShadowLooper.idleMainLooper();
        ContactDetailActivity activity = (ContactDetailActivity) binding.root.getContext();
        ContactNameDialog dialog = (ContactNameDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog_Add_contact");

        // A blank name is refused: nothing is saved and the dialog stays open.
        dialog.getBinding().nameInput.setText("  ");
        dialog.getBinding().addButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.getSharedPreferences("Contacts", 0).contains(NUMBER));
        assertTrue(dialog.getDialog().isShowing());

        dialog.getBinding().nameInput.setText("Ann");
        // tap waits out the debounce, since the same button was clicked just before.
        tap(dialog.getBinding().addButton);
        assertEquals("Ann", activity.getSharedPreferences("Contacts", 0).getString(NUMBER, null));
        assertEquals("Ann", binding.tvName.getText().toString());
        assertEquals(View.VISIBLE, binding.tvName.getVisibility());
        // The avatar shows the name's first letter.
        assertEquals("A", binding.tvAvatarLetter.getText().toString());

        // the screen opened again shows the saved name
        ActivityContactDetailBinding again = open();
        assertEquals("Ann", again.tvName.getText().toString());
        assertEquals(View.VISIBLE, again.tvName.getVisibility());
    }

    /**
     * Fetches the Firestore document for NUMBER and idles the main looper so the success listener
     * fills the array; a missing spam_count field counts as zero.
     */
    private static long spamCount() {
        DocumentSnapshot[] snapshot = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection("spam_numbers").document(NUMBER).get()
                .addOnSuccessListener(result -> snapshot[0] = result);
        ShadowLooper.idleMainLooper();
        Long count = snapshot[0].getLong("spam_count");
        return count == null ? 0 : count;
    }

    @Test
    public void reportThenRemoveSpamStoresCountsAndShowsIt() {
        ActivityContactDetailBinding binding = open();
        // the header's first check has shown (its "Safe" is the layout's own text)
        await(() -> binding.ivAvatar.getVisibility() == View.INVISIBLE, "no spam check");
        assertEquals(binding.root.getContext().getString(R.string.safe), binding.statusText.getText().toString());
        // Later counts are compared with this baseline rather than with absolute values.
        long before = spamCount();

        binding.reportLayout.performClick();
        confirm();
        awaitText(binding.statusText, R.string.spam);
        // Reporting stores the number in the local spam table and raises the remote count by one.
        assertEquals(List.of(NUMBER), column(SpamDatabase.instance, "SELECT number FROM ContactSpamModel"));
        assertEquals(before + 1, spamCount());

        // tap rather than performClick, because a second click this soon would fall inside the
        // debounce.
        tap(binding.reportLayout);
        confirm();
        awaitText(binding.statusText, R.string.safe);
        // Removing the report empties the local table and returns the remote count to the
        // baseline.
        assertEquals(List.of(), column(SpamDatabase.instance, "SELECT number FROM ContactSpamModel"));
        assertEquals(before, spamCount());
    }

    @Test
    public void blockThenUnblockStoresItAndTheSpamScreenListsIt() {
        ActivityContactDetailBinding binding = open();
        await(binding.blockButton::hasOnClickListeners, "no block check"); // "Block" is the layout's own text
        assertEquals(binding.root.getContext().getString(R.string.block), binding.blockButton.getText().toString());

        binding.blockButton.performClick();
        confirm();
        awaitText(binding.blockButton, R.string.unblock);
        // The blocked row's normalizedNumber is the number exactly as it was opened.
        assertEquals(List.of(NUMBER), column(BlockNumberDatabase.instance, "SELECT normalizedNumber FROM BlockedNumber"));

        SpamActivity spam = Robolectric.buildActivity(SpamActivity.class).setup().get();
        ActivitySpamBinding spamBinding = (ActivitySpamBinding) spam.getBinding();
        // Page 1 holds the blocked numbers tab; false switches to it without a scroll animation.
        spamBinding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        BlockedNumbersFragment tab = null;
        // The pager creates the tab fragment itself, so it is found through the fragment manager.
        for (Fragment fragment : spam.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BlockedNumbersFragment) {
                tab = (BlockedNumbersFragment) fragment;
            }
        }
        RecyclerView list = ((FragmentBlockedNumbersBinding) tab.getBinding()).recyclerView;
        // The tab loads its list asynchronously, so this waits until the list shows exactly the
        // blocked number.
        await(() -> shownTexts(list, R.id.tv_phone_number_only).equals(List.of(NUMBER)), list);

        // The detail screen's binding is still live, so a second click on the same button
        // unblocks.
        binding.blockButton.performClick();
        confirm();
        awaitText(binding.blockButton, R.string.block);
        assertEquals(List.of(), column(BlockNumberDatabase.instance, "SELECT normalizedNumber FROM BlockedNumber"));
    }
}
