/*
 * Walks three rows of the settings screen in one activity. The language row starts the language
 * screen, and the share row wraps an ACTION_SEND text in a chooser. The feedback row shows a
 * dialog that sends its typed title and message as a mailto intent and then removes itself. Each
 * check takes the next started activity from the activity shadow, which consumes it, so the checks
 * must follow the click order.
 */
package com.prisazo.spamblocker.phonecall.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.obvero.ui.language.LanguageSettingActivity;

import databinding.SettingActivityBinding;
import feedback.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen's language, share and feedback rows (RateDialogTest covers the rate row). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void languageOpensTheLanguageScreenShareSendsTheLinkAndFeedbackMailsWhatWasTyped() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingActivityBinding binding = (SettingActivityBinding) activity.getBinding();

        binding.layoutLanguage.performClick();
        assertEquals(LanguageSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        binding.layoutShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent as its EXTRA_INTENT, read with the typed
        // getParcelableExtra overload.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Spam Call Blocker\nhttps://play.google.com/store/apps/details?id=com.prisazo.spamblocker.phonecall",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // an e-mail app on the phone
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        // Registers one activity answering ACTION_SENDTO for mailto data in the default category,
        // so on this emulated phone a mailto intent resolves to something.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, mailto);

        binding.layoutFeedback.performClick();
        // The dialog fragment appears through a fragment transaction, which commits only when the
        // main looper runs, so the tag lookup must follow this idle.
        ShadowLooper.idleMainLooper();
        FeedbackDialog feedback = (FeedbackDialog) activity.getSupportFragmentManager().findFragmentByTag("feedback");
        assertTrue(feedback.getDialog().isShowing());
        feedback.getBinding().titleInput.setText("Blocked wrongly");
        feedback.getBinding().messageInput.setText("My bank was blocked");
        feedback.getBinding().sendButton.performClick();
        // A second idle lets the send handling and the dialog's removal run before the started
        // intent and the fragment manager are checked.
        ShadowLooper.idleMainLooper();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The mailto data has no address, so the data string is only the scheme; subject and body
        // travel as extras.
        assertEquals("mailto:", sent.getDataString());
        assertEquals("Blocked wrongly", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My bank was blocked", sent.getStringExtra(Intent.EXTRA_TEXT));
        // After sending, no fragment tagged feedback remains in the manager.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("feedback"));
    }
}
