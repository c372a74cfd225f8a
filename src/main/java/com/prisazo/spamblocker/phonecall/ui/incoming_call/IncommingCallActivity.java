/*
 * Shows a full-screen incoming-call screen that can appear over the lock screen for the number in
 * the "phone_number" extra. setupViews wakes the display, hides the navigation bar and registers a
 * "CALL_ENDED" receiver, which onDestroy unregisters. It also looks the number up in contacts when
 * READ_CONTACTS is granted and starts a spam check through a SpamViewModel. That model is backed
 * by a Room database whose instance is created on first use and kept in SpamDatabase.instance. The
 * check's result goes to a MultiAction built with the same number. Touches on the root layout go
 * to a DragTouchListener, and dismissTask is posted on resume and removed on pause.
 */
package com.prisazo.spamblocker.phonecall.ui.incoming_call;

import app.appopen.AppOpenManager;
import android.content.pm.PackageManager;
import android.Manifest;

import app.oblevia.MultiTypeHolder;

import app.spam.ContactSpamDao;

import app.spam.SpamViewModel;

import databinding.ActivityIncomingCallBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import callui.DismissTask;

import callui.DragTouchListener;

import app.fullscreen.BaseViewModel;

import app.fullscreen.FullscreenActivity;

import app.fullscreen.FullscreenVisibilityListener;

import app.adapters.AdapterHolder;

import app.contactdetail.LambdaObserver;

import app.spamcheck.MultiAction;

import backpress.BackPressCallback;

import androidx.core.content.ContextCompat;

import actions.ThrowableConsumer;

import kotlin.io.CloseableKt;

import views.ViewClickUtils;

import androidx.lifecycle.ViewModelProvider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import com.prisazo.spamblocker.phonecall.utils.CustomTextView;
import androidx.room.Room;

import com.prisazo.spamblocker.phonecall.receivers.ScreenEventReceiver;

public final class IncommingCallActivity extends FullscreenActivity {

  public boolean isCallActive = true;

  public boolean isRinging = true;

  public final ScreenEventReceiver callEndedReceiver = new ScreenEventReceiver(this, 3);

  public final Handler handler = new Handler(Looper.getMainLooper());

  public final DismissTask dismissTask = new DismissTask(this, 5);

  /**
   * Set in setupViews to either the matched contact name or the string-resource fallback, so it is
   * non-null from then on.
   */
  public String contactName;

  public float touchStartX;

  public float touchStartY;

  public float touchCurrentX;

  public boolean isDragging;

  public ValueAnimator animator;

  /**
   * Obtained through ViewModelProvider in setupViews, so a recreated activity gets the same
   * instance while its ViewModelStore survives.
   */
  public SpamViewModel spamViewModel;

  // Returns the contact's display name for the number, or null if none is found.
  public final String lookupContactName(String phoneNumber) {
    Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
    String[] projection = {"display_name"};
    // The query runs outside the try, so an exception from it, such as a SecurityException without
    // contacts permission, reaches the caller. setupViews therefore calls this only after checking
    // READ_CONTACTS.
    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
    String displayName = null;
    if (cursor != null) {
      try {
        // Only the first row is read; getColumnIndexOrThrow throws if the column is absent, and
        // that path still closes the cursor.
        displayName = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("display_name")) : null;
      } catch (Throwable e) {
        try {
          // The caught throwable is rethrown after closeFinally closes the cursor. Passing e means
          // a failure while closing is added to it as suppressed instead of replacing it.
          throw e;
        } finally {
          CloseableKt.closeFinally(cursor, e);
        }
      }
      // Normal path: the cursor is closed with no pending exception.
      CloseableKt.closeFinally(cursor, null);
    }
    return displayName;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    unregisterReceiver(this.callEndedReceiver);
  }

  @Override
  public final void onPause() {
    super.onPause();
    this.handler.removeCallbacks(this.dismissTask);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // When request 1003 is granted, the lookup is repeated: a found name goes to nameText and its
    // first letter to initialText, and the number is shown.
    if (requestCode == 1003 && grantResults.length != 0 && grantResults[0] == 0) {
      String originalPhoneNumber = getIntent().getStringExtra("phone_number");
      if (originalPhoneNumber == null) {
        // A missing extra becomes "Unknown", which is then looked up and shown as the number.
        originalPhoneNumber = "Unknown";
      }
      ActivityIncomingCallBinding binding = (ActivityIncomingCallBinding) getBinding();
      String name = lookupContactName(originalPhoneNumber);
      if (name != null) {
        binding.nameText.setText(name);
        binding.initialText.setText(String.valueOf(name.charAt(0)));
      }
      // Set whether or not a name was found. This fills phoneNumberText, which setupViews leaves
      // unset when it had to ask for the permission.
      binding.phoneNumberText.setText(originalPhoneNumber);
    }
    if (requestCode == 1004 && grantResults.length != 0) {
      // The result of this request is read but not acted on.
      int firstResult = grantResults[0];
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Set after FullscreenActivity.onResume, which copies canShow into it, so that resume ads
    // stay held off for the whole process while a call is on screen.
    AppOpenManager.adsEnabled = false;
    // Removed again in onPause if it has not run by then.
    this.handler.post(this.dismissTask);
  }

  @Override
  public final ViewBinding createBinding() {
    View view = getLayoutInflater().inflate(2131558436, null, false);
    // missingId is set before each lookup, so a null result leads to an exception naming the
    // missing view.
    int missingId = 2131362251;
    ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, 2131362251);
    if (actionButton != null) {
      missingId = 2131362270;
      ImageView endCallImage = (ImageView) ViewBindings.findChildViewById(view, 2131362270);
      if (endCallImage != null) {
        missingId = 2131362277;
        ImageView rejectImage = (ImageView) ViewBindings.findChildViewById(view, 2131362277);
        if (rejectImage != null) {
          missingId = 2131362298;
          // The LottieAnimationView and the TextViews 2131362893 and 2131362934 are only checked
          // for presence and are not kept in the binding.
          if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362298) != null) {
            // The cast requires the layout's root to be a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362863;
            TextView initialText = (TextView) ViewBindings.findChildViewById(view, 2131362863);
            if (initialText != null) {
              missingId = 2131362893;
              if ((TextView) ViewBindings.findChildViewById(view, 2131362893) != null) {
                missingId = 2131362899;
                CustomTextView nameText = (CustomTextView) ViewBindings.findChildViewById(view,
                    2131362899);
                if (nameText != null) {
                  missingId = 2131362903;
                  TextView spamStatusText = (TextView) ViewBindings.findChildViewById(view, 2131362903);
                  if (spamStatusText != null) {
                    missingId = 2131362920;
                    TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(view,
                        2131362920);
                    if (phoneNumberText != null) {
                      missingId = 2131362934;
                      if ((TextView) ViewBindings.findChildViewById(view, 2131362934)
                          != null) {
                        // The root ConstraintLayout is passed in two constructor positions of the
                        // binding.
                        return new ActivityIncomingCallBinding(rootLayout, actionButton, endCallImage, rejectImage, rootLayout,
                            initialText, nameText, spamStatusText, phoneNumberText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached as soon as any required child is missing; the resource name of missingId goes into
    // the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final BaseViewModel createViewModel() {
    return new BaseViewModel();
  }

  @Override
  public final void setupViews() {
    String resolvedName;
    // Showing over the keyguard and turning the screen on are requested both through the activity
    // methods and through the window flags; FLAG_KEEP_SCREEN_ON keeps the display awake while this
    // window is shown.
    setShowWhenLocked(true);
    setTurnScreenOn(true);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true, 1));
    final View decorView = getWindow().getDecorView();
    // From Android 11 (R), the navigation bar is hidden through WindowInsetsController and comes
    // back briefly on a swipe. Older releases use the system-UI flags with immersive-sticky and a
    // FullscreenVisibilityListener for visibility changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowInsetsController insetsController = decorView.getWindowInsetsController();
      // getWindowInsetsController can return null, for example before the view is attached; in
      // that case the bar stays as it is.
      if (insetsController != null) {
        insetsController.hide(WindowInsets.Type.navigationBars());
        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      }
    } else {
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView, 5));
    }
    IntentFilter filter = new IntentFilter("CALL_ENDED");
    // Same receiver registration as the other call screen: flags 4 on Android 14 and later, the
    // two-argument form before that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      registerReceiver(this.callEndedReceiver, filter, 4);
    } else {
      registerReceiver(this.callEndedReceiver, filter);
    }
    // The database is built only when the static instance is still null, so later screens reuse
    // the same Room database named "spam_database".
    if (SpamDatabase.instance == null) {
      Context applicationContext = getApplicationContext();
      SpamDatabase.instance = (SpamDatabase) Room.databaseBuilder(applicationContext, SpamDatabase.class, "spam_database").build();
    }
    SpamDatabase spamDatabase = SpamDatabase.instance;
    ContactSpamDao contactSpamDao = spamDatabase.spamDao();
    AdapterHolder contactSpamRepository = new AdapterHolder(contactSpamDao);
    // MultiTypeHolder acts as the factory and hands the model a repository built over the DAO.
    this.spamViewModel = (SpamViewModel) new ViewModelProvider(this, new MultiTypeHolder(contactSpamRepository, 2)).get(SpamViewModel.class);
    String phoneNumber = getIntent().getStringExtra("phone_number");
    if (phoneNumber == null || phoneNumber.isEmpty()) {
      // With no number or an empty one, string 2131952265 stands in for the number, for both the
      // lookup and the spam check.
      phoneNumber = getString(2131952265);
    }
    // Contacts are read only with READ_CONTACTS; without it the name falls back as for no match.
    String displayName = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED ? lookupContactName(phoneNumber) : null;
    if (displayName != null) {
      resolvedName = displayName;
    } else {
      resolvedName = getString(2131952265);
    }
    // The name shown on screen; its first character goes to initialText, so an empty fallback
    // string would make charAt(0) throw.
    this.contactName = resolvedName;
    ((ActivityIncomingCallBinding) getBinding()).nameText.setText(this.contactName);
    ((ActivityIncomingCallBinding) getBinding()).initialText.setText(String.valueOf(this.contactName.charAt(0)));
    // The check for phoneNumber is started before the spamCheckResult observer is attached for this
    // activity.
    this.spamViewModel.checkNumber(phoneNumber);
    // Delivery is bound to this activity's lifecycle. MultiAction receives the same phoneNumber
    // that was passed to checkNumber, including the fallback string.
    this.spamViewModel.spamCheckResult.observe(this, new LambdaObserver(new MultiAction(this, phoneNumber)));
    // With READ_CONTACTS granted, the number is shown now. Otherwise request 1003 is made, and the
    // number is shown only if the user grants it.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
      ((ActivityIncomingCallBinding) getBinding()).phoneNumberText.setText(phoneNumber);
    } else {
      requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1003);
    }
    // Clicks on the action button and touches on the root layout have separate handlers; the root
    // layout gets a touch listener rather than a click listener.
    ViewClickUtils.setOnClick(((ActivityIncomingCallBinding) getBinding()).actionButton, new ThrowableConsumer(this, 4));
    ((ActivityIncomingCallBinding) getBinding()).rootLayout.setOnTouchListener(new DragTouchListener(this, 1));
  }
}
