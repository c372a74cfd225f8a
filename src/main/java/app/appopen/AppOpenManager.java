/*
 * Keeps process-wide static state for a single app-open ad and starts its load on demand. loadAd
 * tests its preconditions in a fixed order and logs an event for the first one that fails, so each
 * call records at most one rejection reason. When every check passes, it marks the state LOADING
 * and calls AppOpenAd.load with an AppOpenLoadCallback. AppOpenCallback clears appOpenAd and
 * isShowingAd after an ad closes or fails to show.
 */
package app.appopen;

import util.AdEventLogger;

import kotlin.collections.CollectionsKt;

import state.LoadState;

import keys.KeyHasher;

import consent.ConsentManager;

import gate.RequestGate;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.List;

public final class AppOpenManager {
   public static AppOpenAd appOpenAd;
   public static LoadState loadState = LoadState.NOT_LOADING;
   public static boolean isShowingAd;
   /**
    * Compared against Date.getTime in milliseconds: an ad loaded three hours ago gives 10,800,000,
    * below 14,400,000, so loadAd keeps it.
    */
   public static long loadTime;
   public static String adUnitId = "";
   public static boolean showOnResume;
   public static boolean canShow = true;
   public static List excludedActivities = CollectionsKt.emptyList();
   public static boolean adsEnabled = true;

   public static void loadAd(Context context) {
      String base = KeyHasher.hashKey("ad_resume");
      String name = KeyHasher.hashName(context.getClass().getSimpleName().toString());
      String key = base + "_" + name + "_Ld";
      AdEventLogger.logEvent(context, key + "_Begin");
      if (!ConsentManager.Companion.getInstance(context).consentInformation.canRequestAds()) {
         AdEventLogger.logEvent(context, key + "_NGUmp");
      } else if (adUnitId.length() == 0) {
         AdEventLogger.logEvent(context, key + "_NGIdNull");
      } else if (!canShow) {
         AdEventLogger.logEvent(context, key + "_NGNotSh");
      } else if (RequestGate.inProgress) {
         AdEventLogger.logEvent(context, key + "_NGMngNotRq");
      } else if (appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
         // A loaded ad younger than four hours is still usable
         AdEventLogger.logEvent(context, key + "_NGNotLdOrTiOu");
      } else if (loadState == LoadState.LOADING) {
         AdEventLogger.logEvent(context, key + "_NGLoading");
      } else {
         // Setting LOADING before the request makes any later call take the _NGLoading branch
         // until the state changes.
         loadState = LoadState.LOADING;
         AdRequest request = new AdRequest.Builder().build();
         AppOpenAd.load(context, adUnitId, request, new AppOpenLoadCallback(context, base, name));
      }
   }
}
