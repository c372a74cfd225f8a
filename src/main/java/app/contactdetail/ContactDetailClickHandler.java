/*
 * Routes each click or callback on the contact detail screen to a single action chosen by kind.
 * Every action works on the shared ContactDetailActivity: its phoneNumber, view binding and view
 * models, plus the two SharedPreferences files Contacts and UserResponse. Most branches log a
 * Firebase Analytics event first, then show a dialog, start an activity or update the binding.
 * Dialog branches pass the follow-up work to other function objects. Kind 0 attaches a
 * SpamActionLauncher, and kind 7 wires a new handler with kind 6, so the entered name flows back
 * into this same switch.
 */
package app.contactdetail;

import kotlin.Unit;
import android.content.pm.PackageManager;
import android.Manifest;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blocking.ui.ContactNameDialog;
import actions.ThrowableConsumer;
import app.database.LazyFactory;
import app.databinding.DialogConfirmBinding;
import app.dialog.SpamWarningDialog;
import app.fullscreen.FullscreenVisibilityListener;
import app.spam.SpamViewModel;
import app.spamcheck.MultiAction;
import views.ViewClickUtils;

import com.prisazo.spamblocker.phonecall.ui.call_history.CallHistoryActivity;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Handles every click on the contact detail screen. kind chooses the action: 0 spam dialog, 1
 * banner, 2 close, 3 call history, 4 add contact, 5 delete dialog, 6 rename, 7
 * ContactNameDialog, 8 dismiss banner, 9 call. Any other value shares the contact. Only kind
 * 6 reads its argument.
 */
public final class ContactDetailClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ContactDetailActivity activity;
    // Selects which action of the contact detail screen this handler performs
    public final int kind;

    public ContactDetailClickHandler(ContactDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                SpamViewModel spamViewModel = this.activity.spamViewModel;
                // spamViewModel is a lateinit property of the activity; the throw below fires if
                // it has not been set before the click.
                if (spamViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
                    throw null;
                }

                // No value yet counts as not spam.
                Object value = spamViewModel.spamCheckResult.getValue();

                // The cast assumes the live data holds a Boolean. Any other type throws
                // ClassCastException.
                Boolean isSpam = (Boolean) value;
                boolean isMarkedSpam = isSpam == null ? false : isSpam;
                SpamWarningDialog dialog;
                // The flag chooses the event name, the message and the positive text. Title and
                // negative text are the same resources in both branches.
                if (isMarkedSpam) {
                    ContactDetailActivity context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Bundle params = new Bundle();
                    FirebaseAnalytics.getInstance(context).logEvent("view_number_remove_spam_click", params);
                    Context dialogContext = this.activity;
                    String title = dialogContext.getString(2131952080);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = this.activity.getString(2131952077);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String positiveText = this.activity.getString(2131952076);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    String negativeText = this.activity.getString(2131951751);
                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                    dialog = new SpamWarningDialog(dialogContext, title, message, positiveText, negativeText);
                } else {
                    ContactDetailActivity context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Bundle params = new Bundle();
                    FirebaseAnalytics.getInstance(context).logEvent("view_number_report_spam_click", params);
                    Context dialogContext = this.activity;
                    String title = dialogContext.getString(2131952080);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = this.activity.getString(2131952081);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String positiveText = this.activity.getString(2131952079);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    String negativeText = this.activity.getString(2131951751);
                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                    dialog = new SpamWarningDialog(dialogContext, title, message, positiveText, negativeText);
                }

                // The dialog is shown before onConfirm is set, the same order used by the other
                // dialogs in this package.
                dialog.show();
                ContactDetailActivity activity = this.activity;
                // isMarkedSpam is carried into SpamReportSuspend, which takes its true or false
                // branch to match the dialog the user saw.
                dialog.onConfirm = new SpamActionLauncher(activity, isMarkedSpam);
                return Unit.INSTANCE;
            }
            case 1: {
                ContactDetailActivity activity = this.activity;
                // When isBlocked is set, the response banner is hidden. Otherwise the banner stays
                // visible, and its background and both texts are replaced from resources.
                if (activity.isBlocked) {
                    activity.getBinding().layoutUserResponse.setVisibility(View.GONE);
                    activity.isBlocked = true;
                } else {
                    activity.getBinding().layoutUserResponse.setBackgroundResource(2131231008);
                    activity.getBinding().primaryText.setText(activity.getString(2131951869));
                    activity.getBinding().secondaryText.setText(activity.getString(2131951874));
                }

                return Unit.INSTANCE;
            }
            case 2: {
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                ContactDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                Bundle params = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("view_number_view_all_click", params);
                Intent intent = new Intent(activity, CallHistoryActivity.class);
                // The number travels as an extra to CallHistoryActivity; a null phoneNumber is
                // stored as a null extra.
                intent.putExtra("PHONE_NUMBER_FROM_CONTACT_DETAIL", activity.phoneNumber);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 4: {
                ContactDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                Bundle params = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("view_number_add_contact_click", params);
                // ACTION_INSERT with the contacts directory MIME type opens the system's
                // new-contact editor, prefilled with the number through the phone extra.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra("phone", activity.phoneNumber);
                // The editor's result returns to the activity's onActivityResult under request
                // code 200000.
                activity.startActivityForResult(intent, 200000);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Bundle params = new Bundle();
                FirebaseAnalytics.getInstance(context).logEvent("view_number_delete_click", params);
                // Title and button texts match those of BlockToggleDialog; only the message
                // resource is specific to delete.
                String title = context.getString(2131951718);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = context.getString(2131951721);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String positiveText = context.getString(2131952277);
                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                String negativeText = context.getString(2131952020);
                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                // Unlike kind 0, this branch uses the two-argument constructor and fills the
                // layout by hand from DialogConfirmBinding, so the strings loaded above are set on
                // the binding's views instead of being passed to a constructor.
                SpamWarningDialog dialog = new SpamWarningDialog(context, 2132017492);
                DialogConfirmBinding binding = DialogConfirmBinding.inflate(dialog.getLayoutInflater());
                dialog.setContentView(binding.root);
                Window window = dialog.getWindow();
                // getWindow is non-null once content is set; the checks turn a null into an
                // immediate exception rather than a later failure.
                Intrinsics.checkNotNull(window);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Width is 90% of the screen width in pixels, truncated to an int: a 1080 px
                // screen gives 972 px. Height wraps the content.
                attributes.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                Window attributesWindow = dialog.getWindow();
                Intrinsics.checkNotNull(attributesWindow);
                // setAttributes is what applies the changed width and height to the window.
                attributesWindow.setAttributes(attributes);
                Window inputWindow = dialog.getWindow();
                Intrinsics.checkNotNull(inputWindow);
                // ADJUST_RESIZE lets the dialog window shrink when the soft keyboard appears.
                inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                binding.titleView.setText(title);
                binding.messageView.setText(message);
                TextView positiveButton = binding.positiveButton;
                positiveButton.setText(positiveText);
                TextView negativeButton = binding.negativeButton;
                negativeButton.setText(negativeText);
                View decorView = null;
                Window decorWindow = dialog.getWindow();
                if (decorWindow != null) {
                    decorView = decorWindow.getDecorView();
                }

                // Keep the navigation bar hidden while the dialog is shown
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and later, the insets controller hides the bar and lets a swipe
                    // show it briefly.
                    if (decorView != null) {
                        WindowInsetsController controller = decorView.getWindowInsetsController();
                        if (controller != null) {
                            controller.hide(WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                    }
                } else {
                    if (decorView != null) {
                        // Older releases use system UI visibility flags instead, and a
                        // FullscreenVisibilityListener is also registered on the decor view.
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }

                    if (decorView != null) {
                        decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView, 2));
                    }
                }

                // The negative button runs ThrowableConsumer with the dialog, and the positive
                // button runs MultiAction with the dialog and context. Both are wired before
                // show().
                ViewClickUtils.setOnClick(negativeButton, new ThrowableConsumer(dialog, 1));
                ViewClickUtils.setOnClick(positiveButton, new MultiAction(3, dialog, context));
                dialog.show();
                // onConfirm receives a LazyFactory built on the context, assigned after the dialog
                // is shown.
                dialog.onConfirm = new LazyFactory(context, 3);
                return Unit.INSTANCE;
            }
            case 6: {
                String newName = (String) arg;
                // A null arg fails here, before any preference is written.
                Intrinsics.checkNotNullParameter(newName, "name");
                ContactDetailActivity activity = this.activity;
                String phoneNumber = activity.phoneNumber;
                // The number must be non-null, because it is the key in both preference files.
                Intrinsics.checkNotNull(phoneNumber);
                SharedPreferences.Editor editor = activity.getSharedPreferences("Contacts", Context.MODE_PRIVATE).edit();
                // The name is stored under the number in Contacts, and the number is then marked
                // true in UserResponse, the same flag that kind 8 writes.
                editor.putString(phoneNumber, newName);
                // apply writes asynchronously, so the UI updates below do not wait for disk.
                editor.apply();
                String responseKey = activity.phoneNumber;
                Intrinsics.checkNotNull(responseKey);
                editor = activity.getSharedPreferences("UserResponse", Context.MODE_PRIVATE).edit();
                editor.putBoolean(responseKey, true);
                editor.apply();
                activity.getBinding().tvName.setText(newName);
                activity.getBinding().tvName.setVisibility(View.VISIBLE);
                // The number view is made invisible rather than gone, so it keeps its space in the
                // layout.
                activity.getBinding().tvPhoneNumber.setVisibility(View.INVISIBLE);
                // The avatar shows the first character of the new name. StringsKt.first throws
                // NoSuchElementException if the name is empty.
                activity.getBinding().tvAvatarLetter.setText(String.valueOf(StringsKt.first(newName)));
                return Unit.INSTANCE;
            }
            case 7: {
                ContactNameDialog dialog = new ContactNameDialog();
                ContactDetailActivity activity = this.activity;
                // The dialog gets a kind 6 handler on the same activity, so the entered name comes
                // back through case 6 above.
                dialog.onNameEntered = new ContactDetailClickHandler(activity, 6);
                // The banner is hidden as soon as the dialog opens, before any name is entered.
                activity.getBinding().layoutUserResponse.setVisibility(View.GONE);
                dialog.show(activity.getSupportFragmentManager(), "dialog_Add_contact");
                return Unit.INSTANCE;
            }
            case 8: {
                ContactDetailActivity activity = this.activity;
                String phoneNumber = activity.phoneNumber;
                Intrinsics.checkNotNull(phoneNumber);
                SharedPreferences.Editor editor = activity.getSharedPreferences("UserResponse", Context.MODE_PRIVATE).edit();
                // Dismissing the banner records true under the number in UserResponse, then hides
                // the banner on this screen.
                editor.putBoolean(phoneNumber, true);
                editor.apply();
                activity.getBinding().layoutUserResponse.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 9: {
                ContactDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                Bundle params = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("view_number_call_click", params);
                String phoneNumber = activity.phoneNumber;
                Intrinsics.checkNotNull(phoneNumber);
                // An empty number only writes a debug log. A null number has already failed the
                // check above.
                if (phoneNumber.length() > 0) {
                    phoneNumber = activity.phoneNumber;
                    Intrinsics.checkNotNull(phoneNumber);
                    TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
                    Uri uri = Uri.parse("tel:".concat(phoneNumber));
                    // Without CALL_PHONE, this click only requests the permission with code 105;
                    // the result goes to the activity's permission callback.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 105);
                    } else if (telecomManager != null) {
                        // placeCall with a tel: URI and no extras hands the call to the system. If
                        // TelecomManager is null, nothing happens.
                        telecomManager.placeCall(uri, null);
                    }
                } else {
                    Log.d("CallDialerActivity", "phoneNumber is null");
                }

                return Unit.INSTANCE;
            }
            default: {
                ContactDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                Bundle params = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("view_number_share_click", params);
                // The displayed name is trimmed, and an empty result leaves only the number line.
                // For name Ann and number 555, the text has two lines: Contact name: Ann and Phone
                // number: 555.
                String name = StringsKt.trim(activity.getBinding().tvName.getText().toString()).toString();
                String shareText;
                if (name.length() > 0) {
                    shareText = "Contact name: " + name + "\nPhone number: " + activity.phoneNumber;
                } else {
                    shareText = "Phone number: " + activity.phoneNumber;
                }

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // createChooser always shows the app picker titled Share, rather than going to a
                // default app.
                activity.startActivity(Intent.createChooser(intent, "Share"));
                return Unit.INSTANCE;
            }
        }
    }

}
