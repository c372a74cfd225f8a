/*
 * Supplies many unrelated deferred values through one no-argument function object: invoke switches
 * on the selector fixed at construction and casts the stored source to the type that case needs.
 * The cases build the framework database helper for DatabaseOpenHelper, inflate dialog layouts
 * into view bindings after checking their required child views, delete a contact or register a
 * call log observer for an activity, claim a DataStore file path, read serializer descriptors,
 * read TLS peer certificates, and compile a shared Room statement. Selector and source must agree,
 * and a mismatch only shows when invoke casts the source. Nothing is cached, so each invoke redoes
 * its case's work.
 */
package app.database;


import androidx.viewbinding.ViewBindings;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.SharedSQLiteStatementAccess;

import binding.DialogNewVersionBinding;
import binding.FeedbackDialogBinding;

import app.blocking.ui.ContactNameDialog;
import app.blocking.ui.ObleViaDialog;

import app.blocking.ui.BlockNumberDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.obvero.ui.language.LanguageStartActivity;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;
import com.prisazo.spamblocker.phonecall.ui.spam.SpamActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.bindings.DialogContactNameBinding;
import app.bindings.ObleViaDialogBinding;
import databinding.DialogEnterNumberBinding;
import databinding.LanguageDialogBinding;

import app.dialog.SpamWarningDialog;

import feedback.FeedbackDialog;

import app.view.RelativeLayoutHolder;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.language.LanguageDialog;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;


import app.calllog.CallLogObserver;

import com.google.firebase.sessions.settings.SettingsCache;

import okhttp3.Handshake;
import okhttp3.internal.connection.RealConnection;

import spam.SpamPagerAdapter;

import update.UpdateBottomSheetDialog;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import widget.ScrollRunnable;

public final class LazyFactory extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke. The values 0 to 22 each have a case, and any other value falls
     * to the default, which expects a SharedSQLiteStatement.
     */
    public final int selector;

    /**
     * Held as Object and cast in invoke, so a source of the wrong type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object source;


    /**
     * This constructor always sets selector 21. The supplier's SSLPeerUnverifiedException is
     * turned into an empty list rather than passed to the caller.
     */
    public LazyFactory(Function0 function) {
        super(0);
        this.selector = 21;
        this.source = (Lambda) function;
    }

    /**
     * No check ties selector to source here. For example, new LazyFactory(helper, 0) needs helper
     * to be a DatabaseOpenHelper.
     */
    public LazyFactory(Object source, int selector) {
        super(0);
        this.selector = selector;
        this.source = source;
    }

    /**
     * Each case returns its value boxed as Object. For example, with selector 12 a second invoke
     * on the same factory throws IllegalStateException, because the first call left the path in
     * the active-file set.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // name and databaseName read the same field; name is used only for the null test
                // below.
                DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) this.source;
                String name = databaseOpenHelper.name;
                SupportSQLiteOpenHelper.Callback databaseCallback = databaseOpenHelper.callback;
                String databaseName = databaseOpenHelper.name;
                Context context = databaseOpenHelper.context;
                SupportSQLiteOpenHelper openHelper;
                // A null name gives an in-memory database, so the no-backup path is taken only for
                // a named database with useNoBackup set.
                if (name == null || !databaseOpenHelper.useNoBackup) {
                    // In the androidx Configuration the two false arguments leave the library's
                    // own no-backup-directory handling off and disallow data loss on recovery. The
                    // second branch builds the no-backup path itself instead.
                    openHelper = new FrameworkSQLiteOpenHelperFactory().create(new SupportSQLiteOpenHelper.Configuration(context, databaseName, databaseCallback, false, false));
                } else {
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    // For example, a name of app.db becomes the absolute path of app.db inside the
                    // no-backup files directory, which Android leaves out of automatic backup.
                    String absolutePath = new File(noBackupFilesDir, databaseName).getAbsolutePath();
                    openHelper = new FrameworkSQLiteOpenHelperFactory().create(new SupportSQLiteOpenHelper.Configuration(context, absolutePath, databaseCallback, false, false));
                }
                // Applies the flag recorded by setWriteAheadLoggingEnabled before the helper
                // existed. Without this line, an earlier call to enable write-ahead logging would
                // be lost.
                openHelper.setWriteAheadLoggingEnabled(databaseOpenHelper.writeAheadLogging);
                return openHelper;
            case 1:
                // The source must be an Object array. A primitive array fails the cast, and
                // elements come back in index order.
                return ArrayIteratorKt.iterator((Object[]) this.source);
            case 2:
                // Inflates without a parent and without attaching, then checks that the required
                // child exists before wrapping the root. The SpinKitView is only checked and not
                // kept; the holder gets the root cast to RelativeLayout.
                View warningRoot = ((SpamWarningDialog) this.source).getLayoutInflater().inflate(2131558451, null, false);
                SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(warningRoot, 2131362772);
                if (spinKitView == null) {
                    // The message carries the resource name of the missing id, so the layout that
                    // lacks it can be found.
                    throw new NullPointerException("Missing required view with ID: ".concat(warningRoot.getResources().getResourceName(2131362772)));
                }
                return new RelativeLayoutHolder((RelativeLayout) warningRoot);
            case 3:
                // Finds the contact id for the activity's phone number in the contacts phone data,
                // then deletes that contact's raw contacts.
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.source;
                String[] phoneArgs = new String[1];
                String phoneNumber = contactDetailActivity.phoneNumber;
                // Throws NullPointerException if phoneNumber is null, before any query is made.
                Intrinsics.checkNotNull(phoneNumber);
                phoneArgs[0] = phoneNumber;
                ContentResolver contentResolver = contactDetailActivity.getContentResolver();
                // data1 is the Phone.NUMBER column, so this is an exact string match. A number
                // stored with other formatting, such as spaces or a country prefix, is not found.
                Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id"}, "data1 = ?", phoneArgs, null);
                // A null cursor or an empty result only logs a message. Nothing is deleted and the
                // activity stays open.
                if (cursor == null || !cursor.moveToFirst()) {
                    Log.d("TAG123", "Không tìm thấy liên hệ với số này!");
                } else {
                    // Only the first matching row is used, and column 0 is contact_id from the
                    // projection. If several contacts share the number, only the first one's raw
                    // contacts are deleted.
                    String[] contactIdArgs = {cursor.getString(0)};
                    cursor.close();
                    Uri rawContactsUri = ContactsContract.RawContacts.CONTENT_URI;
                    try {
                        // delete returns the number of rows removed. Zero only logs, while a
                        // positive count clears and adjusts the name and number views and then
                        // finishes the activity.
                        if (contentResolver.delete(rawContactsUri, "contact_id = ?", contactIdArgs) > 0) {
                            Log.d("TAG123", "Xóa liên hệ thành công!");
                            contactDetailActivity.getBinding().tvName.setText("");
                            contactDetailActivity.getBinding().tvPhoneNumber.setText("");
                            contactDetailActivity.getBinding().tvPhoneNumber.setVisibility(View.INVISIBLE);
                            contactDetailActivity.getBinding().tvName.setVisibility(View.VISIBLE);
                            contactDetailActivity.finish();
                        } else {
                            Log.d("TAG123", "Không tìm thấy liên hệ để xóa!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("TAG123", "Xóa liên hệ thất bại!");
                    }
                }
                // Covers the path where a cursor was returned but had no first row.
                if (cursor != null) {
                    cursor.close();
                }
                // Returns Unit because this case runs only for its side effects.
                return Unit.INSTANCE;
            case 4:
                // The required views are looked up in a fixed order, and addMissingId is set
                // before each lookup. The thrown message therefore names the first id that was not
                // found. Some views are only checked and not passed to the binding.
                View addRoot = ((ContactNameDialog) this.source).getLayoutInflater().inflate(2131558526, null, false);
                int addMissingId = 2131362147;
                EditText addInput = (EditText) ViewBindings.findChildViewById(addRoot, 2131362147);
                if (addInput != null) {
                    addMissingId = 2131362271;
                    ImageView addIcon = (ImageView) ViewBindings.findChildViewById(addRoot, 2131362271);
                    if (addIcon != null) {
                        addMissingId = 2131362878;
                        if (((TextView) ViewBindings.findChildViewById(addRoot, 2131362878)) != null) {
                            addMissingId = 2131362928;
                            TextView addText = (TextView) ViewBindings.findChildViewById(addRoot, 2131362928);
                            if (addText != null) {
                                addMissingId = 2131362935;
                                if (((TextView) ViewBindings.findChildViewById(addRoot, 2131362935)) != null) {
                                    // Only the input, the icon and one text view are kept, with
                                    // the root cast to ConstraintLayout.
                                    return new DialogContactNameBinding((ConstraintLayout) addRoot, addInput, addIcon, addText);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(addRoot.getResources().getResourceName(addMissingId)));
            case 5:
                // Same pattern as the previous case: six required views are checked in order, and
                // countryMissingId tracks the one being looked up. Only the inner layout, icon,
                // label and one text view are kept.
                View countryRoot = ((ObleViaDialog) this.source).getLayoutInflater().inflate(2131558525, null, false);
                int countryMissingId = 2131362048;
                ConstraintLayout countryLayout = (ConstraintLayout) ViewBindings.findChildViewById(countryRoot, 2131362048);
                if (countryLayout != null) {
                    countryMissingId = 2131362271;
                    ImageView countryIcon = (ImageView) ViewBindings.findChildViewById(countryRoot, 2131362271);
                    if (countryIcon != null) {
                        countryMissingId = 2131362875;
                        TextView countryLabel = (TextView) ViewBindings.findChildViewById(countryRoot, 2131362875);
                        if (countryLabel != null) {
                            countryMissingId = 2131362878;
                            if (((TextView) ViewBindings.findChildViewById(countryRoot, 2131362878)) != null) {
                                countryMissingId = 2131362928;
                                TextView countryText = (TextView) ViewBindings.findChildViewById(countryRoot, 2131362928);
                                if (countryText != null) {
                                    countryMissingId = 2131362935;
                                    if (((TextView) ViewBindings.findChildViewById(countryRoot, 2131362935)) != null) {
                                        // The root is cast to ConstraintLayout, so a layout whose
                                        // root has another type fails here with
                                        // ClassCastException.
                                        return new ObleViaDialogBinding((ConstraintLayout) countryRoot, countryLayout, countryIcon, countryLabel, countryText);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(countryRoot.getResources().getResourceName(countryMissingId)));
            case 6:
                // Ten required views are checked in order. Three of them are only checked, while
                // the two layouts, input, icon, label, text and a plain View are passed to the
                // binding. The spacer view is looked up as View, so its widget type is not
                // checked.
                View listRoot = ((BlockNumberDialog) this.source).getLayoutInflater().inflate(2131558527, null, false);
                int listMissingId = 2131362038;
                ConstraintLayout listOuterLayout = (ConstraintLayout) ViewBindings.findChildViewById(listRoot, 2131362038);
                if (listOuterLayout != null) {
                    listMissingId = 2131362048;
                    ConstraintLayout listInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(listRoot, 2131362048);
                    if (listInnerLayout != null) {
                        listMissingId = 2131362148;
                        EditText listInput = (EditText) ViewBindings.findChildViewById(listRoot, 2131362148);
                        if (listInput != null) {
                            listMissingId = 2131362271;
                            ImageView listIcon = (ImageView) ViewBindings.findChildViewById(listRoot, 2131362271);
                            if (listIcon != null) {
                                listMissingId = 2131362273;
                                if (((ImageView) ViewBindings.findChildViewById(listRoot, 2131362273)) != null) {
                                    listMissingId = 2131362875;
                                    TextView listLabel = (TextView) ViewBindings.findChildViewById(listRoot, 2131362875);
                                    if (listLabel != null) {
                                        listMissingId = 2131362878;
                                        if (((TextView) ViewBindings.findChildViewById(listRoot, 2131362878)) != null) {
                                            listMissingId = 2131362928;
                                            TextView listText = (TextView) ViewBindings.findChildViewById(listRoot, 2131362928);
                                            if (listText != null) {
                                                listMissingId = 2131362935;
                                                if (((TextView) ViewBindings.findChildViewById(listRoot, 2131362935)) != null) {
                                                    listMissingId = 2131362956;
                                                    View listSpacer = ViewBindings.findChildViewById(listRoot, 2131362956);
                                                    if (listSpacer != null) {
                                                        return new DialogEnterNumberBinding((ConstraintLayout) listRoot, listOuterLayout, listInnerLayout, listInput, listIcon, listLabel, listText, listSpacer);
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
                // If several views are missing, only the first one in lookup order is reported.
                throw new NullPointerException("Missing required view with ID: ".concat(listRoot.getResources().getResourceName(listMissingId)));
            case 7:
                // Runs only when this app is not the default dialer. It then registers the call
                // log observer and loads the call logs, and returns Unit either way.
                HomeActivity homeActivity = (HomeActivity) this.source;
                TelecomManager telecomManager = homeActivity.getSystemService(TelecomManager.class);
                // A null TelecomManager compares null with the package name. That is unequal, so
                // that case also registers the observer.
                if (!Intrinsics.areEqual(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, homeActivity.getPackageName())) {
                    ContentResolver resolver = homeActivity.getContentResolver();
                    Uri callLogUri = CallLog.Calls.CONTENT_URI;
                    CallLogObserver callLogObserver = homeActivity.callLogObserver;
                    if (callLogObserver == null) {
                        // The observer is a lateinit property. Reading it before assignment always
                        // throws UninitializedPropertyAccessException, so the line after is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("callLogObserver");
                        throw null;
                    }
                    // Passing true also reports changes to URIs below the call log URI. Each run
                    // of this case registers the observer again; nothing here unregisters it.
                    resolver.registerContentObserver(callLogUri, true, callLogObserver);
                    // The logs are loaded right after registering, so the first list does not wait
                    // for a change notification.
                    homeActivity.loadCallLogs();
                }
                return Unit.INSTANCE;
            case 8:
                // Eight required views are checked in order, and feedbackMissingId tracks the
                // current one. Three text views are only checked. The label, both edit texts, the
                // frame container and the icon are passed to the binding with the root.
                View feedbackRoot = ((FeedbackDialog) this.source).getLayoutInflater().inflate(2131558532, null, false);
                int feedbackMissingId = 2131362008;
                TextView feedbackLabel = (TextView) ViewBindings.findChildViewById(feedbackRoot, 2131362008);
                if (feedbackLabel != null) {
                    feedbackMissingId = 2131362146;
                    EditText feedbackMessageInput = (EditText) ViewBindings.findChildViewById(feedbackRoot, 2131362146);
                    if (feedbackMessageInput != null) {
                        feedbackMissingId = 2131362145;
                        EditText feedbackTitleInput = (EditText) ViewBindings.findChildViewById(feedbackRoot, 2131362145);
                        if (feedbackTitleInput != null) {
                            feedbackMissingId = 2131362185;
                            FrameLayout feedbackContainer = (FrameLayout) ViewBindings.findChildViewById(feedbackRoot, 2131362185);
                            if (feedbackContainer != null) {
                                feedbackMissingId = 2131362212;
                                ImageView feedbackIcon = (ImageView) ViewBindings.findChildViewById(feedbackRoot, 2131362212);
                                if (feedbackIcon != null) {
                                    feedbackMissingId = 2131362854;
                                    if (((TextView) ViewBindings.findChildViewById(feedbackRoot, 2131362854)) != null) {
                                        feedbackMissingId = 2131362856;
                                        if (((TextView) ViewBindings.findChildViewById(feedbackRoot, 2131362856)) != null) {
                                            feedbackMissingId = 2131362941;
                                            if (((TextView) ViewBindings.findChildViewById(feedbackRoot, 2131362941)) != null) {
                                                ConstraintLayout feedbackLayout = (ConstraintLayout) feedbackRoot;
                                                return new FeedbackDialogBinding(feedbackLayout, feedbackLabel, feedbackMessageInput, feedbackTitleInput, feedbackContainer, feedbackIcon);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first required view in lookup order that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(feedbackRoot.getResources().getResourceName(feedbackMissingId)));
            case 9:
                // Builds a new dialog for the activity each time invoke runs.
                return new LanguageDialog((LanguageStartActivity) this.source);
            case 10:
                View languageRoot = ((LanguageDialog) this.source).getLayoutInflater().inflate(2131558703, null, false);
                // The three required views are checked one after another, each with its own throw.
                // None is passed to the binding, which receives only the root.
                if (((LottieAnimationView) ViewBindings.findChildViewById(languageRoot, 2131361946)) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(languageRoot.getResources().getResourceName(2131361946)));
                } else if (((TextView) ViewBindings.findChildViewById(languageRoot, 2131362101)) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(languageRoot.getResources().getResourceName(2131362101)));
                } else if (((TextView) ViewBindings.findChildViewById(languageRoot, 2131362834)) != null) {
                    return new LanguageDialogBinding((ConstraintLayout) languageRoot);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(languageRoot.getResources().getResourceName(2131362834)));
                }
            case 11:
                // Builds a new adapter bound to the activity each time invoke runs.
                return new SpamPagerAdapter((SpamActivity) this.source);
            case 12:
                // The source is the store's produceFile function.
                File file = (File) ((Function0) this.source).invoke();
                // The set compares absolute paths as text, so two File objects for the same path
                // collide. Spellings that differ, such as one with a .. segment, are not matched.
                String filePath = file.getAbsolutePath();
                // The lock is held across both the check and the add, so two stores starting at
                // the same time cannot both claim the same path.
                synchronized (SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core()) {
                    Set activeFiles = SingleProcessDataStore.Companion.getActiveFiles$datastore_core();
                    if (!activeFiles.contains(filePath)) {
                        Intrinsics.checkNotNullExpressionValue(filePath, "it");
                        activeFiles.add(filePath);
                    } else {
                        // The path stays registered to the store that claimed it first, and this
                        // call returns no file.
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                }
                return file;
            case 13:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.source);
            case 14:
                // Twelve required views are checked in order. Five of them go to the binding: two
                // text views, the frame container, one image view and one more text view. The
                // order is not by id value. If both 2131362282 and 2131362250 are missing,
                // 2131362282 is reported because it is looked up first.
                View callLogRoot = ((UpdateBottomSheetDialog) this.source).getLayoutInflater().inflate(2131558528, null, false);
                int callLogMissingId = 2131362010;
                TextView callLogLabel = (TextView) ViewBindings.findChildViewById(callLogRoot, 2131362010);
                if (callLogLabel != null) {
                    callLogMissingId = 2131362013;
                    TextView callLogNumber = (TextView) ViewBindings.findChildViewById(callLogRoot, 2131362013);
                    if (callLogNumber != null) {
                        callLogMissingId = 2131362178;
                        FrameLayout callLogContainer = (FrameLayout) ViewBindings.findChildViewById(callLogRoot, 2131362178);
                        if (callLogContainer != null) {
                            callLogMissingId = 2131362225;
                            if (((ImageView) ViewBindings.findChildViewById(callLogRoot, 2131362225)) != null) {
                                callLogMissingId = 2131362282;
                                if (((ImageView) ViewBindings.findChildViewById(callLogRoot, 2131362282)) != null) {
                                    callLogMissingId = 2131362250;
                                    ImageView callLogIcon = (ImageView) ViewBindings.findChildViewById(callLogRoot, 2131362250);
                                    if (callLogIcon != null) {
                                        callLogMissingId = 2131362625;
                                        if (((NestedScrollView) ViewBindings.findChildViewById(callLogRoot, 2131362625)) != null) {
                                            callLogMissingId = 2131362865;
                                            if (((TextView) ViewBindings.findChildViewById(callLogRoot, 2131362865)) != null) {
                                                callLogMissingId = 2131362878;
                                                TextView callLogName = (TextView) ViewBindings.findChildViewById(callLogRoot, 2131362878);
                                                if (callLogName != null) {
                                                    callLogMissingId = 2131362935;
                                                    if (((TextView) ViewBindings.findChildViewById(callLogRoot, 2131362935)) != null) {
                                                        callLogMissingId = 2131362860;
                                                        if (((TextView) ViewBindings.findChildViewById(callLogRoot, 2131362860)) != null) {
                                                            callLogMissingId = 2131362861;
                                                            if (((TextView) ViewBindings.findChildViewById(callLogRoot, 2131362861)) != null) {
                                                                return new DialogNewVersionBinding((ConstraintLayout) callLogRoot, callLogLabel, callLogNumber, callLogContainer, callLogIcon, callLogName);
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
                    }
                }
                // Reports the first required view in lookup order that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(callLogRoot.getResources().getResourceName(callLogMissingId)));
            case 15:
                File preferencesFile = (File) ((Function0) this.source).invoke();
                // substringAfterLast with '.' and default "" gives the text after the last dot.
                // settings.preferences_pb gives preferences_pb and passes, a.preferences_pb.bak
                // gives bak and throws, and a name with no dot gives "" and throws.
                String fileName = preferencesFile.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                // Only a name whose extension equals preferences_pb is returned. Any
                // other name throws IllegalStateException, which names the file.
                if (StringsKt.substringAfterLast(fileName, '.', "").equals("preferences_pb")) {
                    return preferencesFile;
                }
                throw new IllegalStateException(("File extension for file: " + preferencesFile + " does not match required extension for Preferences file: preferences_pb").toString());
            case 16:
                BaseDotsIndicator postingView = (BaseDotsIndicator) this.source;
                // post queues the runnable on the view's UI thread, so the scroll runs later, not
                // during this call.
                postingView.post(new ScrollRunnable(postingView, 3));
                return Unit.INSTANCE;
            case 17:
                // Builds a new SettingsCache over the given DataStore each time invoke runs.
                return new SettingsCache((DataStore) this.source);
            case 18:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.source;
                // The descriptor carries the fixed name kotlinx.serialization.Polymorphic whatever
                // baseClass is, so serialized forms do not include the base class name. The
                // serializer builds it (open polymorphic kind, no type parameters, bound to the
                // base class) on first use.
                return polymorphicSerializer.getDescriptor();
            case 19:
                // The int result is boxed to Integer because invoke returns Object.
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.source;
                // The descriptor's hash over its name, type parameters and elements.
                return serialDescriptor.hashCode();
            case 20:
                ObjectSerializer unitSerializer = (ObjectSerializer) this.source;
                // Fixed name kotlin.Unit with no type parameters, of the object kind.
                return unitSerializer.getDescriptor();
            case 21:
                try {
                    // never runs; lets the catch clause below compile
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The List cast does not check the elements. A supplier that returns something
                    // other than a List fails here with ClassCastException, which is not caught.
                    return (List) ((Function0) ((Lambda) this.source)).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // On that failure the caller gets an empty list instead of a certificate list.
                    return CollectionsKt.emptyList();
                }
            case 22:
                // The connection's handshake is read as it stands when invoke runs, not when the
                // factory was built.
                Handshake certificateProvider = ((RealConnection) this.source).handshake();
                // Throws if the handshake is null, before its certificates are read.
                Intrinsics.checkNotNull(certificateProvider);
                Iterable certificates = (Iterable) certificateProvider.peerCertificates();
                // Pre-sizes the list to the collection's size, or to 10 when the iterable is not a
                // Collection.
                ArrayList x509Certificates = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificates, 10));
                Iterator iterator = certificates.iterator();
                while (iterator.hasNext()) {
                    // Each certificate is cast to X509Certificate, so a peer certificate of
                    // another type throws ClassCastException. The input order is kept.
                    x509Certificates.add((X509Certificate) ((Certificate) iterator.next()));
                }
                return x509Certificates;
            default:
                // Any selector without its own case lands here, so the source must be a
                // SharedSQLiteStatement.
                SharedSQLiteStatement databaseQuery = (SharedSQLiteStatement) this.source;
                String sql = SharedSQLiteStatementAccess.createQuery(databaseQuery);
                RoomDatabase databaseHolder = SharedSQLiteStatementAccess.database(databaseQuery);
                // getClass throws NullPointerException if the database is null, so it works as a
                // null check before the asserts.
                databaseHolder.getClass();
                // Both asserts run before anything is compiled. A call on the main thread (unless
                // main-thread queries were allowed) or inside a suspending transaction throws
                // IllegalStateException instead of touching the database.
                databaseHolder.assertNotMainThread();
                databaseHolder.assertNotSuspendingTransaction();
                // Opens or reuses the writable database and compiles a new statement from the SQL
                // each time invoke runs.
                return databaseHolder.getOpenHelper().getWritableDatabase().compileStatement(sql);
        }
    }
}
