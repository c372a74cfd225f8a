/*
 * Shows one of several in-app dialogs, with the layout and window setup chosen by the integer mode
 * that each constructor fixes. The marker constructor with mode 3 and the string constructor (mode
 * 1) build their content at once: they check or inflate a layout, size the window to 90% of the
 * screen width, hide the navigation bar and wire their buttons to click handlers. The marker
 * constructor with any other mode stores a lazily built layout holder in binding. onCreate turns
 * that holder into content only for mode 0, and also makes that window non-cancelable with all
 * system bars hidden. The owner constructor (mode 4) keeps a DeviceAuthDialog in binding for
 * onBackPressed to read, and the theme constructor (mode 2) adds nothing beyond the theme.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import app.blocking.ui.ConfirmDialogAction;
import views.ViewClickUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.databinding.DialogReportDoneBinding;
import app.databinding.DialogConfirmBinding;
import app.fullscreen.FullscreenVisibilityListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.view.RelativeLayoutHolder;
import ui.list.ItemClickListener;
import app.database.LazyFactory;

import com.facebook.login.DeviceAuthDialog;

public final class SpamWarningDialog extends Dialog {
    // Selects which layout and behaviour this dialog instance uses.
    public final int mode;
    /**
     * Its type depends on mode: a DialogReportDoneBinding for 3, a Lazy for other
     * marker-constructor modes, the owner for 4, and null for modes 1 and 2.
     */
    public Object binding;
    /**
     * The action the positive button runs before the dialog closes (ConfirmDialogAction, and
     * MultiAction type 3 for the delete-contact dialog). Null runs nothing.
     */
    public Function0 onConfirm;

    /**
     * Mode 2 sets no content and leaves binding null, so onCreate and onBackPressed both take
     * their default branches.
     */
    public SpamWarningDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mode = 2;
    }

    /**
     * Mode 3 builds its whole content here and either returns or throws. Every other mode only
     * stores a lazy holder, which is not created until onCreate asks for it in mode 0.
     */
    public SpamWarningDialog(Context context, int mode, byte marker) {
        // Mode 3 gets the same theme resource as the confirm constructor, and every other mode
        // passes a different one.
        super(context, mode == 3 ? 2132017492 : 2132017503);
        this.mode = mode;
        switch (mode) {
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context2");
                LayoutInflater layoutInflater = getLayoutInflater();
                View view = layoutInflater.inflate(2131558529, null, false);
                // missingId always names the view being looked up next, so the exception below
                // reports the first absent one. For example, if the ImageView is found but
                // 2131362883 is not, missingId is 2131362883 when the throw runs.
                int missingId = 2131362269;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362269) != null) {
                    missingId = 2131362883;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362883) != null) {
                        missingId = 2131362884;
                        TextView okButton = (TextView) ViewBindings.findChildViewById(view, 2131362884);
                        if (okButton != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // binding now holds the report-done binding built from the root layout
                            // and the OK button.
                            this.binding = new DialogReportDoneBinding(layout, okButton, 0);
                            setContentView(layout);
                            Window window = getWindow();
                            Intrinsics.checkNotNull(window);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // Width is 90% of the display width, truncated by the int cast: on a
                            // 1080-pixel-wide display, 1080 × 0.9 = 972.0 gives 972 pixels, while
                            // the height wraps the content.
                            attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9d);
                            Window attributesWindow = getWindow();
                            Intrinsics.checkNotNull(attributesWindow);
                            // The edited attributes are written back with setAttributes, which
                            // applies the new size to the window.
                            attributesWindow.setAttributes(attributes);
                            Window inputWindow = getWindow();
                            Intrinsics.checkNotNull(inputWindow);
                            // ADJUST_RESIZE makes the window shrink when the soft keyboard opens,
                            // rather than the keyboard covering it.
                            inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            Window decorWindow = getWindow();
                            // The decor view is fetched null-tolerantly and checked before each
                            // use, so a missing one just skips the bar hiding.
                            View decorView = decorWindow != null ? decorWindow.getDecorView() : null;
                            // Hide the navigation bar while the dialog is shown.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (decorView != null) {
                                    WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                                    if (windowInsetsController != null) {
                                        windowInsetsController.hide(WindowInsets.Type.navigationBars());
                                        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a swipe bring
                                        // the hidden bar back only briefly before it hides again.
                                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    }
                                }
                            } else {
                                if (decorView != null) {
                                    // Below API 30 the same effect uses system UI flags:
                                    // HIDE_NAVIGATION hides the bar, and IMMERSIVE_STICKY makes a
                                    // swipe reveal it only temporarily.
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                                }
                                if (decorView != null) {
                                    // A FullscreenVisibilityListener of kind 4 is registered to
                                    // react to later system UI visibility changes on this decor
                                    // view; the confirm constructor uses kind 1.
                                    decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView, 4));
                                }
                            }
                            // The OK button is handed to ItemClickListener kind 3, together with
                            // this dialog and the constructor's context.
                            okButton.setOnClickListener(new ItemClickListener(3, this, context));
                            // Returning here is the only way past the throw below, so mode 3
                            // finishes construction only when all three views exist.
                            return;
                        }
                    }
                }
                // Reached when any of the three lookups returned null; the message ends with the
                // resource name of missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                Intrinsics.checkNotNull(context);
                // LazyKt.lazy defers building the holder until the first getValue and then caches
                // it, so every later getValue returns the same instance.
                this.binding = LazyKt.lazy(new LazyFactory(this, 2));
                return;
        }
    }

    /**
     * Mode 1 leaves binding null, and the title, message and both button labels come straight from
     * the arguments.
     */
    public SpamWarningDialog(Context context, String title, String message, String positiveText, String negativeText) {
        super(context, 2132017492);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context2");
        DialogConfirmBinding dialogBinding = DialogConfirmBinding.inflate(getLayoutInflater());
        setContentView(dialogBinding.root);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9d);
        Window attributesWindow = getWindow();
        Intrinsics.checkNotNull(attributesWindow);
        attributesWindow.setAttributes(attributes);
        Window inputWindow = getWindow();
        Intrinsics.checkNotNull(inputWindow);
        inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogBinding.titleView.setText(title);
        dialogBinding.messageView.setText(message);
        TextView positiveButton = dialogBinding.positiveButton;
        positiveButton.setText(positiveText);
        TextView negativeButton = dialogBinding.negativeButton;
        negativeButton.setText(negativeText);
        Window decorWindow = getWindow();
        View decorView = decorWindow != null ? decorWindow.getDecorView() : null;
        // Hide the navigation bar while the dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (decorView != null) {
                WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            }
        } else {
            if (decorView != null) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            if (decorView != null) {
                // The bar hiding matches mode 3, but the listener is created with kind 1 instead
                // of 4.
                decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView, 1));
            }
        }
        // Both buttons go through ConfirmDialogAction with this dialog, told apart by kind 0 for
        // the negative button and kind 1 for the positive one.
        ViewClickUtils.setOnClick(negativeButton, new ConfirmDialogAction(this, 0));
        ViewClickUtils.setOnClick(positiveButton, new ConfirmDialogAction(this, 1));
    }

    /**
     * Mode 4 sets no content, and binding holds the owner so onBackPressed can reach it. The
     * dialog uses the activity as its context.
     */
    public SpamWarningDialog(DeviceAuthDialog owner, FragmentActivity fragmentActivity) {
        super(fragmentActivity, 2132018453);
        this.mode = 4;
        this.binding = owner;
    }

    /**
     * Every mode ends in the default back handling; only mode 4 touches binding first.
     */
    @Override // android.app.Dialog
    public void onBackPressed() {
        switch (this.mode) {
            case 4:
                // Fails fast when the owner is missing.
                ((DeviceAuthDialog) this.binding).getClass();
                super.onBackPressed();
                return;
            default:
                super.onBackPressed();
                return;
        }
    }

    /**
     * Only mode 0 adds anything to creation. Every other mode runs the default onCreate, with any
     * content already set by its constructor.
     */
    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                // setCancelable(false) stops both the back key and outside touches from cancelling
                // the dialog.
                setCancelable(false);
                // Mode 0 is only reachable through the marker constructor's default branch, so
                // binding is always a Lazy here.
                Lazy lazyBinding = (Lazy) this.binding;
                // This first getValue runs the lazy factory. The second call below returns the
                // same holder, so the insets controller works on the very root that was set as
                // content.
                setContentView(((RelativeLayoutHolder) lazyBinding.getValue()).root);
                try {
                    Window window = getWindow();
                    if (window != null) {
                        // With decorFitsSystemWindows set to true, the content is laid out inside
                        // the system bar insets rather than under them.
                        WindowCompat.setDecorFitsSystemWindows(window, true);
                        RelativeLayout root = ((RelativeLayoutHolder) lazyBinding.getValue()).root;
                        // The insets controller picks its implementation by API level itself.
                        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, root);
                        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        // Modes 1 and 3 hide only the navigation bar, but this hides all system
                        // bars, status bar included, with the same swipe-to-peek behaviour.
                        insetsController.hide(WindowInsetsCompat.Type.systemBars());
                    }
                    return;
                } catch (Exception e) {
                    // Any failure during window setup is printed and swallowed. The content is
                    // already set, so the dialog still shows, only without hidden bars.
                    e.printStackTrace();
                    return;
                }
            default:
                super.onCreate(savedInstanceState);
                return;
        }
    }
}
