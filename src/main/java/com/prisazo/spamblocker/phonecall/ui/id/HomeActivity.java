/*
 * Runs the home screen of a call-blocking dialer. It shows a list of today's calls and a list of
 * older calls, and can show an app update prompt chosen by the static fields of UpdateState.
 * setupViews builds every shared field: the two list adapters, the spam view model backed by a
 * Room database, and the phone-state receiver. It also wires the buttons and asks for the call log
 * permission when it is missing. Call logs are loaded by a coroutine from onResume, but only while
 * this app is the default dialer, and again after a permission grant. createBinding inflates the
 * layout and fails fast, naming the first view that is missing.
 */
package com.prisazo.spamblocker.phonecall.ui.id;

import androidx.viewbinding.ViewBindings;
import android.telephony.TelephonyManager;
import android.content.pm.PackageManager;
import android.Manifest;
import actions.ThrowableConsumer;

import app.ui.CallListAdapter;

import app.ads.RemoteConfigAdLoader;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import app.database.LazyFactory;

import calllog.CallLogListener;
import app.calllog.CallLogLoader;
import app.calllog.CallLogObserver;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.HomeBinding;
import databinding.UpdateDialogBinding;

import app.blocking.ui.DefaultDialerFragment;

import app.oblevia.MultiTypeHolder;

import app.permissions.PermissionHelper;

import app.adapters.AdapterHolder;

import androidx.lifecycle.ViewModelProvider;

import listeners.RefreshListener;

import androidx.core.app.ActivityCompat;

import kotlinx.coroutines.CoroutineDispatcher;

import app.spam.ContactSpamDao;
import app.spam.SpamViewModel;

import kotlin.text.StringsKt;

import update.DialogClickListener;
import update.UpdateBottomSheetDialog;

import views.ViewClickUtils;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvero.ui.update.AppUpdateActivity;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import com.prisazo.spamblocker.phonecall.receivers.CallActionReceiver;
import androidx.room.Room;
import com.obvero.ui.update.UpdateState;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The second type argument is the base view model that createViewModel supplies. The spam-specific
 * view model lives separately in the viewModel field.
 */
public final class HomeActivity extends FullscreenActivity<HomeBinding, BaseViewModel> {
   /**
    * Assigned in setupViews with an empty list. onResume dereferences it without a null check, so
    * it relies on setupViews having run first.
    */
   public CallListAdapter callLogTodayAdapter;
   public CallListAdapter callLogOlderAdapter;
   public SpamViewModel viewModel;
   /**
    * Built in setupViews around a main-looper Handler. onDestroy passes it to
    * unregisterContentObserver.
    */
   public CallLogObserver callLogObserver;
   /** Registered in setupViews for the phone state broadcast and unregistered in onDestroy. */
   public final CallActionReceiver callActionReceiver = new CallActionReceiver();

   /**
    * Starts a phone call through TelecomManager. For example, number "555" becomes the URI
    * "tel:555". If CALL_PHONE is not granted, it only requests the permission with code 105 and
    * places no call. The number is not stored, so the caller must invoke this again after the
    * grant. A null TelecomManager means nothing happens.
    */
   public static final void handleCallAction(HomeActivity activity, String number) {
      TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
      Uri uri = Uri.parse("tel:" + number);
      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
         ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 105);
      } else if (telecomManager != null) {
         telecomManager.placeCall(uri, null);
      }

   }

   @Override
   public final void onPostSetup() {
      FrameLayout adContainer = this.getBinding().adContainer;
      // The ad load is tied to this activity's Lifecycle, so the loader can react to the
      // activity's lifecycle state.
      RemoteConfigAdLoader.loadCollapsibleBannerAd(getLifecycle(), adContainer);
   }

   @Override
   public final void setupViews() {
      // Created up front but shown only when promptType is "bottom_sheet".
      DialogFragment updateSheet = new UpdateBottomSheetDialog();
      updatePrompt: {
         // The flag is cleared before any prompt is built, so each time promptPending is set it produces
         // at most one prompt.
         if (UpdateState.promptPending) {
            UpdateState.promptPending = false;
            int updateType = UpdateState.mode;
            // Any other mode skips the prompt entirely, even though the pending flag has already
            // been cleared.
            if (updateType == 1 || updateType == 2) {
               // The comparison is case-sensitive and accepts null. A promptType matching none of
               // "activity", "dialog" or "bottom_sheet" shows nothing.
               if (StringsKt.equals(UpdateState.promptType, "activity", false)) {
                  this.startActivity(new Intent(this, AppUpdateActivity.class));
                  // finishAffinity also finishes the activities below this one in the task that
                  // share its affinity, so the update screen is left as the only screen.
                  this.finishAffinity();
               } else {
                  if (StringsKt.equals(UpdateState.promptType, "dialog", false)) {
                     LayoutInflater layoutInflater = this.getLayoutInflater();
                     // The view is inflated with no parent because AlertDialog.Builder.setView
                     // attaches it later.
                     View dialogView = layoutInflater.inflate(2131558523, null, false);
                     int missingId;
                     // Binds the update dialog views, stopping at the first one that is missing.
                     missingView: {
                        missingId = 2131362010;
                        TextView laterButton = (TextView)ViewBindings.findChildViewById(dialogView, 2131362010);
                        if (laterButton == null) {
                           break missingView;
                        }

                        missingId = 2131362013;
                        TextView updateButton = (TextView)ViewBindings.findChildViewById(dialogView, 2131362013);
                        if (updateButton == null) {
                           break missingView;
                        }

                        // The cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout. This happens before the remaining lookups run.
                        ConstraintLayout dialogRoot = (ConstraintLayout)dialogView;
                        missingId = 2131362225;
                        if ((ImageView)ViewBindings.findChildViewById(dialogView, 2131362225) == null) {
                           break missingView;
                        }

                        missingId = 2131362282;
                        if ((ImageView)ViewBindings.findChildViewById(dialogView, 2131362282) == null) {
                           break missingView;
                        }

                        missingId = 2131362250;
                        ImageView closeButton = (ImageView)ViewBindings.findChildViewById(dialogView, 2131362250);
                        if (closeButton == null) {
                           break missingView;
                        }

                        missingId = 2131362865;
                        if ((TextView)ViewBindings.findChildViewById(dialogView, 2131362865) == null) {
                           break missingView;
                        }

                        missingId = 2131362878;
                        TextView versionText = (TextView)ViewBindings.findChildViewById(dialogView, 2131362878);
                        if (versionText == null) {
                           break missingView;
                        }

                        missingId = 2131362935;
                        if ((TextView)ViewBindings.findChildViewById(dialogView, 2131362935) == null) {
                           break missingView;
                        }

                        missingId = 2131362860;
                        if ((TextView)ViewBindings.findChildViewById(dialogView, 2131362860) == null) {
                           break missingView;
                        }

                        missingId = 2131362861;
                        if ((TextView)ViewBindings.findChildViewById(dialogView, 2131362861) == null) {
                           break missingView;
                        }

                        // Only five views are kept in the binding. The other lookups exist only to
                        // check that those views are present.
                        UpdateDialogBinding dialogBinding = new UpdateDialogBinding(dialogRoot, laterButton, updateButton, closeButton, versionText);
                        AlertDialog dialog = (new AlertDialog.Builder(this)).setView(dialogRoot).create();
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 24 dp is converted with the
                        // system display density. At density 2.0 this gives 48 px.
                        float radius = TypedValue.applyDimension(1, 24.0F, Resources.getSystem().getDisplayMetrics());
                        // RoundRectShape takes an x and a y radius for each of the four corners,
                        // so eight equal values round every corner by the same amount.
                        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
                        // -1 as an ARGB int has every bit set, which is opaque white.
                        background.getPaint().setColor(-1);
                        Window window = dialog.getWindow();
                        if (window != null) {
                           window.setBackgroundDrawable(background);
                        }

                        // With outside touches ignored, the dialog can only be left through its
                        // buttons, the close icon, or the back key.
                        dialog.setCanceledOnTouchOutside(false);
                        // Both buttons share DialogClickListener and are told apart only by the
                        // last argument, 0 or 1.
                        updateButton.setOnClickListener(new DialogClickListener(dialog, this, 0));
                        laterButton.setOnClickListener(new DialogClickListener(dialog, this, 1));
                        // In mode 2 the later button is hidden, so only the update button and the
                        // close icon remain.
                        if (UpdateState.mode == 2) {
                           laterButton.setVisibility(View.GONE);
                        }

                        // Appends to the text already in the layout. Calling this again on the
                        // same view would append versionLabel twice.
                        versionText.setText(versionText.getText() + UpdateState.versionLabel);
                        ViewClickUtils.setOnClick(closeButton, new ThrowableConsumer(dialog, 9));
                        dialog.show();
                        // Leaving the outer block skips both the missing-view throw and the
                        // bottom-sheet check.
                        break updatePrompt;
                     }

                     // missingId holds the id of the last lookup tried, so the message names the
                     // first absent view. Throwing here aborts the rest of setupViews.
                     String resourceName = dialogView.getResources().getResourceName(missingId);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }

                  // This is reached only when promptType was not "activity" or "dialog".
                  if (StringsKt.equals(UpdateState.promptType, "bottom_sheet", false)) {
                     updateSheet.show(this.getSupportFragmentManager(), "appUpdateBottomSheetDialog");
                  }
               }
            }
         }
      }

      Bundle bundle = new Bundle();
      FirebaseAnalytics.getInstance(this).logEvent("home_view", bundle);
      // Each adapter starts empty and gets two CallLogListener callbacks. In this method, tags 0
      // through 9 are each passed to CallLogListener exactly once, and the tag is the only thing
      // that distinguishes the instances.
      this.callLogTodayAdapter = new CallListAdapter(new ArrayList(), new CallLogListener(this, 0), new CallLogListener(this, 1));
      this.getBinding().todayCallsList.setAdapter(this.callLogTodayAdapter);
      this.callLogOlderAdapter = new CallListAdapter(new ArrayList(), new CallLogListener(this, 2), new CallLogListener(this, 3));
      this.getBinding().olderCallsList.setAdapter(this.callLogOlderAdapter);
      // The database is built only if no earlier code set the shared instance. It uses the
      // application context so the database does not keep this activity alive.
      if (SpamDatabase.instance == null) {
         Context applicationContext = this.getApplicationContext();
         SpamDatabase.instance = Room.databaseBuilder(applicationContext, SpamDatabase.class, "spam_database").build();
      }

      SpamDatabase database = SpamDatabase.instance;
      ContactSpamDao spamDao = database.spamDao();
      AdapterHolder repository = new AdapterHolder(spamDao);
      // ViewModelProvider scoped to this activity returns the same SpamViewModel across
      // configuration changes. The MultiTypeHolder factory is used only when no instance exists
      // yet.
      this.viewModel = (SpamViewModel)(new ViewModelProvider(this, new MultiTypeHolder(repository, 2))).get(SpamViewModel.class);
      ViewClickUtils.setOnClick(this.getBinding().dialpadButton, new CallLogListener(this, 7));
      ViewClickUtils.setOnClick(this.getBinding().contactsButton, new CallLogListener(this, 8));
      ViewClickUtils.setOnClick(this.getBinding().settingsButton, new CallLogListener(this, 9));
      new PermissionHelper(this);
      // The receiver gets phone-state broadcasts from this point until onDestroy unregisters it.
      // That call must stay paired with this registration.
      this.registerReceiver(this.callActionReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
      // Only READ_CALL_LOG is checked here. When it is missing, the sheet is shown, and listener
      // tag 4 runs when the sheet is dismissed.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
         DefaultDialerFragment permissionSheet = new DefaultDialerFragment();
         permissionSheet.onDismiss = new CallLogListener(this, 4);
         permissionSheet.show(this.getSupportFragmentManager(), "BottomSheetPermission");
      }

      // The Handler on the main looper makes the observer's callbacks run on the main thread. It
      // is only created here; onDestroy unregisters it.
      this.callLogObserver = new CallLogObserver(new Handler(Looper.getMainLooper()), this, new LazyFactory(this, 7));
      // These two clicks use tags 5 and 6, separate from the dialpad, contacts and settings tags 7
      // to 9.
      ViewClickUtils.setOnClick(this.getBinding().callButton, new CallLogListener(this, 5));
      ViewClickUtils.setOnClick(this.getBinding().moreButton, new CallLogListener(this, 6));
      HomeBinding binding = (HomeBinding)this.getBinding();
      RefreshListener refreshListener = new RefreshListener(this, 8);
      // A swipe on the refresh layout calls RefreshListener with tag 8. That is a different class
      // from the CallLogListener that also uses tag 8.
      binding.refreshLayout.setOnRefreshListener(refreshListener);
   }

   @Override
   public final BaseViewModel createViewModel() {
      // A new plain BaseViewModel is returned each time; spam data goes through the viewModel
      // field instead.
      return new BaseViewModel();
   }

   /**
    * Called from onResume and after the permission result with code 101. The coroutine runs on the
    * lifecycle scope, so it is cancelled when the activity is destroyed.
    */
   public final void loadCallLogs() {
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
      // Touches the dispatchers class so that it is initialised before launching.
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // launch returns at once, and CallLogLoader runs as the coroutine body on the main
      // dispatcher, started in DEFAULT mode.
      BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallLogLoader(this, null));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 100 only logs the outcome; no state changes and no reload is triggered.
      if (requestCode == 100) {
         if (resultCode == RESULT_OK) {
            Log.d("IdActivity", "User accepted to set app as default dialer");
         } else {
            Log.d("IdActivity", "User declined to set app as default dialer");
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The observer may have been registered (while this app was not the default dialer);
      // unregistering one that never was is harmless.
      ContentResolver contentResolver = this.getContentResolver();
      CallLogObserver observer = this.callLogObserver;
      // This assumes setupViews assigned callLogObserver.
      contentResolver.unregisterContentObserver(observer);
      // unregisterReceiver throws IllegalArgumentException for a receiver that was never
      // registered, so this depends on setupViews having reached the registration.
      this.unregisterReceiver(this.callActionReceiver);

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only code 101 is handled; results for other request codes, such as 105 from
      // handleCallAction, fall through with no action.
      if (requestCode == 101) {
         // An empty array means the request was interrupted, and it is treated as a denial.
         if (true ^ (grantResults.length == 0)) {
            int length = grantResults.length;
            int index = 0;

            // Loads only if every entry equals 0 (PERMISSION_GRANTED). For example, [0, 0] logs
            // the granted message and loads. [0, -1] passes index 0, fails at index 1, logs the
            // denial and stops.
            while(true) {
               if (index >= length) {
                  Log.d("Permission", "Quyền READ_CALL_LOG và WRITE_CALL_LOG đã được cấp");
                  this.loadCallLogs();
                  break;
               }

               if (grantResults[index] != 0) {
                  Log.e("Permission", "Quyền READ_CALL_LOG hoặc WRITE_CALL_LOG bị từ chối");
                  break;
               }

               ++index;
            }
         } else {
            Log.e("Permission", "Quyền READ_CALL_LOG hoặc WRITE_CALL_LOG bị từ chối");
         }
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      TelecomManager telecomManager = this.getSystemService(TelecomManager.class);
      // A null TelecomManager yields null, which never equals this package name, so nothing loads
      // in that case.
      if (Objects.equals(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, this.getPackageName())) {
         this.loadCallLogs();
         CallListAdapter adapter = this.callLogTodayAdapter;
         // Both notifications run as soon as launch returns, without waiting for the loader, so
         // they redraw whatever the adapters hold at that moment.
         adapter.notifyDataSetChanged();
         adapter = this.callLogOlderAdapter;
         adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final HomeBinding createBinding() {
      // The layout is inflated with no parent; the root becomes the binding's root view.
      View rootView = this.getLayoutInflater().inflate(2131558435, null, false);
      int missingId;
      // Binds the home screen views, stopping at the first one that is missing.
      missingView: {
         missingId = 2131362039;
         ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362039);
         if (firstLayout == null) {
            break missingView;
         }

         missingId = 2131362041;
         if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362041) == null) {
            break missingView;
         }

         missingId = 2131362046;
         if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362046) == null) {
            break missingView;
         }

         missingId = 2131362047;
         if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362047) == null) {
            break missingView;
         }

         missingId = 2131362048;
         ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362048);
         if (secondLayout == null) {
            break missingView;
         }

         missingId = 2131362050;
         ConstraintLayout thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362050);
         if (thirdLayout == null) {
            break missingView;
         }

         missingId = 2131362051;
         ConstraintLayout fourthLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362051);
         if (fourthLayout == null) {
            break missingView;
         }

         missingId = 2131362149;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362149) == null) {
            break missingView;
         }

         missingId = 2131362180;
         FrameLayout adContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362180);
         if (adContainer == null) {
            break missingView;
         }

         missingId = 2131362266;
         if ((ImageView)ViewBindings.findChildViewById(rootView, 2131362266) == null) {
            break missingView;
         }

         missingId = 2131362276;
         if ((ImageView)ViewBindings.findChildViewById(rootView, 2131362276) == null) {
            break missingView;
         }

         missingId = 2131362278;
         ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362278);
         if (firstIcon == null) {
            break missingView;
         }

         missingId = 2131362284;
         ImageView secondIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362284);
         if (secondIcon == null) {
            break missingView;
         }

         missingId = 2131362294;
         if ((ImageView)ViewBindings.findChildViewById(rootView, 2131362294) == null) {
            break missingView;
         }

         missingId = 2131362297;
         if ((ImageView)ViewBindings.findChildViewById(rootView, 2131362297) == null) {
            break missingView;
         }

         // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
         // later lookups run.
         ConstraintLayout rootLayout = (ConstraintLayout)rootView;
         missingId = 2131362607;
         NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131362607);
         if (scrollView == null) {
            break missingView;
         }

         missingId = 2131362662;
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, 2131362662);
         if (progressBar == null) {
            break missingView;
         }

         missingId = 2131362685;
         RecyclerView firstList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362685);
         if (firstList == null) {
            break missingView;
         }

         missingId = 2131362686;
         RecyclerView secondList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362686);
         if (secondList == null) {
            break missingView;
         }

         missingId = 2131362688;
         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, 2131362688);
         if (refreshLayout == null) {
            break missingView;
         }

         missingId = 2131362876;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362876) == null) {
            break missingView;
         }

         missingId = 2131362892;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362892) == null) {
            break missingView;
         }

         missingId = 2131362902;
         TextView labelText = (TextView)ViewBindings.findChildViewById(rootView, 2131362902);
         if (labelText == null) {
            break missingView;
         }

         missingId = 2131362918;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362918) == null) {
            break missingView;
         }

         missingId = 2131362930;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362930) == null) {
            break missingView;
         }

         missingId = 2131362933;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362933) == null) {
            break missingView;
         }

         missingId = 2131362935;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362935) == null) {
            break missingView;
         }

         missingId = 2131362938;
         if ((TextView)ViewBindings.findChildViewById(rootView, 2131362938) == null) {
            break missingView;
         }

         // Only some of the looked-up views reach HomeBinding; the rest are checked for presence
         // and then dropped.
         return new HomeBinding(rootLayout, firstLayout, secondLayout, thirdLayout, fourthLayout, adContainer, firstIcon, secondIcon, scrollView, progressBar, firstList, secondList, refreshLayout, labelText);
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      // The NullPointerException carries the resource name of the first missing view, which stops
      // activity setup.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
