package app.rate;

import runtime.Unit;

import inappreview.ReviewClient;
import inappreview.ReviewException;
import inappreview.ReviewRunnable;

import playcore.PlayCoreLogger;
import playcore.ServiceConnector;

import functions.Function;

import app.oblevia.ObleViaDao;

import app.collections.Intrinsics;
import app.collections.LambdaBase;
import app.collections.ValueRef;

import ads.nativead.ReviewCompleteListener;

import reviewerrors.ReviewErrorCodes;

import textutils.StringBuilderUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

/**
 * Click handler for the rating dialog, selected by caseIndex. Index 0 submits the rating; every
 * other index only dismisses the dialog.
 */
public final class RateDialogClickListener extends LambdaBase implements Function {

    public final RateDialog dialog;
    public final int caseIndex;

    public RateDialogClickListener(RateDialog cancelDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.dialog = cancelDialog;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.caseIndex) {
            case 0: {
                Log.d("TAG23", "onclick: " + dialog.binding.ratingBar.getRating());
                // Ratings of 4 or less, including 0, send the star count to analytics. Higher
                // ratings start the in-app review flow instead. Both paths mark the app as rated.
                if (dialog.binding.ratingBar.getRating() <= 4) {
                    ObleViaDao listener = dialog.listener;
                    if (listener != null) {
                        // stars is set by StarRatingListener, so a non-whole rating is sent as
                        // "0".
                        int stars = dialog.stars;
                        String value = String.valueOf(stars);

                        // listener.activity must be a SettingActivity here; any other type throws
                        // ClassCastException.
                        SettingActivity activity = (SettingActivity) listener.activity;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intrinsics.checkNotNullParameter(value, "value");

                        Bundle bundle = new Bundle();
                        bundle.putString("rate_star", value);
                        FirebaseAnalytics.getInstance(activity).a(bundle, "rate_submit");
                        Log.d("TAG123_EventTracking", "send: " + stars);

                        SharedPreferences sharedPreferences = activity.getSharedPreferences("data", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("rated", true);
                        // commit() writes synchronously, so the "rated" flag is stored before the
                        // dialog changes state.
                        editor.commit();

                    }
                } else {
                    ObleViaDao listener2 = dialog.listener;
                    if (listener2 != null) {
                        SettingActivity context = (SettingActivity) listener2.activity;
                        Intrinsics.checkNotNullParameter(context, "context");
                        SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("rated", true);
                        editor.commit();
                        SettingActivity context2 = (SettingActivity) listener2.activity;
                        int marker = SettingActivity.initMarker;
                        ValueRef resultRef = new ValueRef();

                        // Create the ReviewManager, preferring the application context.
                        Context applicationContext = context2.getApplicationContext();
                        // Falls back to the given context when no application context is
                        // available.
                        Context appContext = applicationContext == null ? context2 : applicationContext;
                        Object[] logArgs = new Object[1];
                        ReviewClient client = new ReviewClient(appContext);
                        ObleViaDao reviewManager = new ObleViaDao(client);
                        ReviewClient reviewClient = (ReviewClient) reviewManager.activity;
                        PlayCoreLogger logger = ReviewClient.logger;
                        logArgs[0] = reviewClient.packageName;
                        logger.info("requestInAppReview (%s)", logArgs);

                        // Request the review flow; fails at once without an official Play Store.
                        Task reviewRequestTask;
                        // With no service connector, the task fails at once with status -1. The
                        // message reads "Review Error(-1): " followed by a description only when
                        // ReviewErrorCodes has an entry for -1; otherwise that part is empty.
                        if (reviewClient.connector == null) {
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        PlayCoreLogger.format(logger.tag,
                                        "Play Store app is either not installed or not the official version", noArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Integer errorCode = -1;
                            HashMap descriptions = ReviewErrorCodes.descriptions;
                            Integer errorKey = -1;
                            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                    !descriptions.containsKey(errorKey) ? ""
                                    : StringBuilderUtils.concat((String) descriptions.get(errorKey),
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                    (String) ReviewErrorCodes.codeNames.get(errorKey), ")"));
                            Status status = new Status(-1, message);
                            reviewRequestTask = Tasks.forException(new ReviewException(status));
                        } else {
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            ServiceConnector connector = reviewClient.connector;
                            ReviewRunnable request = new ReviewRunnable(reviewClient, source, source, 0);
                            // The completion source goes into pendingTasks under the lock before
                            // the connect task is posted. It is therefore already registered when
                            // that task runs.
                            synchronized (connector.lock) {
                                connector.pendingTasks.add(source);
                                source.getTask().addOnCompleteListener(new ObleViaDao(12, connector, source));
                            }
                            synchronized (connector.lock) {
                                // Every request increments connectionCount. A value above 0 before
                                // the increment only produces a debug log.
                                if (connector.connectionCount.getAndIncrement() > 0) {
                                    PlayCoreLogger connectorLogger = connector.logger;
                                    Object[] noArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", PlayCoreLogger.format(connectorLogger.tag,
                                                "Already connected to the service.", noArgs));
                                    }
                                }
                            }
                            ReviewRunnable connectTask = new ReviewRunnable(connector, source, request, 1);
                            connector.getHandler().post(connectTask);
                            reviewRequestTask = source.getTask();
                        }
                        Intrinsics.checkNotNullExpressionValue(reviewRequestTask, "requestReviewFlow(...)");

                        // Register a listener for the request task.
                        reviewRequestTask.addOnCompleteListener(
                                new ReviewCompleteListener(context2, resultRef, reviewManager, 6));
                    }
                }
                // Runs whether or not a listener is set: the dialog shows its thank-you text and
                // hides the rating bar.
                dialog.binding.titleText.setText(dialog.getContext().getString(2131952133));
                dialog.binding.descriptionText.setText(dialog.getContext().getString(2131952134));
                dialog.binding.thankYouText.setVisibility(View.VISIBLE);
                dialog.binding.ratingBar.setVisibility(View.GONE);

                return Unit.INSTANCE;
            }

            case 1: {
                // Cases 1, 2 and any other index dismiss the dialog held by the listener. With no
                // listener, nothing happens.
                ObleViaDao listener = dialog.listener;
                if (listener != null) {
                    ((RateDialog) listener.dialog).dismiss();
                }
                return Unit.INSTANCE;

            }

            case 2: {
                ObleViaDao listener = dialog.listener;
                if (listener != null) {
                    ((RateDialog) listener.dialog).dismiss();
                }

                return Unit.INSTANCE;

            }
            default: {
                ObleViaDao listener = dialog.listener;
                if (listener != null) {
                    ((RateDialog) listener.dialog).dismiss();
                }

                return Unit.INSTANCE;

            }

        }

    }
}
