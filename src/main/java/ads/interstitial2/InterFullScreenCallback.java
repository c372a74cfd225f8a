/*
 * Receives full-screen lifecycle events for one shown interstitial and turns them into state
 * changes, listener calls, log lines and analytics events for its SimpleInterstitial. showAd
 * creates it with the show-side event tag, so its analytics group with the show flow. Showing and
 * impression set the static RequestGate.inProgress to true, and dismissal and show failure set it
 * back to false, so the flag tracks an on-screen ad for every reader of the gate. Listener calls
 * are skipped while listener is null.
 */
package ads.interstitial2;

import util.AdEventLogger;

import kotlin.jvm.internal.Intrinsics;

import gate.RequestGate;

import callbacks.LoadCallback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterFullScreenCallback extends FullScreenContentCallback {

  /**
   * The owner's fields are read when each callback fires, not captured at construction, so later
   * changes to its listener or flags take effect.
   */
  public final SimpleInterstitial owner;
  public final Context context;
  /**
   * Passed unchanged to every AdEventLogger call here.
   */
  public final String eventTag;

  public InterFullScreenCallback(SimpleInterstitial owner, Context context, String eventTag) {
    this.owner = owner;
    this.context = context;
    this.eventTag = eventTag;
  }

  /**
   * Clicks are neither logged nor forwarded.
   */
  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public final void onAdClicked() {
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public final void onAdDismissedFullScreenContent() {
    SimpleInterstitial simpleInterstitial = this.owner;
    simpleInterstitial.getClass();
    Log.v("b9ads_SimpleInterClass", "callback onAdDismissedFullScreenContent");
    RequestGate.inProgress = false;
    LoadCallback loadCallback = simpleInterstitial.listener;
    // When showNextActivityBeforeAd is true, which the constructor sets by default, this callback
    // leaves onNextAction uncalled; only the false case advances the flow here.
    if (!simpleInterstitial.showNextActivityBeforeAd) {
      if (loadCallback != null) {
        loadCallback.onNextAction();
      }
      Log.v("b9ads_SimpleInterClass", "...call next action because not call it before (isShowNextActivityBeforeAd = false)");
    }
    StringBuilder sb = new StringBuilder("...ad ");
    sb.append(simpleInterstitial.adName);
    sb.append(" closed.");
    Log.v("b9ads_SimpleInterClass", sb.toString());
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    SimpleInterstitial simpleInterstitial = this.owner;
    simpleInterstitial.getClass();
    Log.v("b9ads_SimpleInterClass", "callback onAdFailedToShowFullScreenContent");
    RequestGate.inProgress = false;
    LoadCallback loadCallback = simpleInterstitial.listener;
    if (loadCallback != null) {
      // Reported before onNextAction, so a listener sees the failure first and then the request to
      // continue.
      loadCallback.onShowFailed(adError);
    }
    if (!simpleInterstitial.showNextActivityBeforeAd) {
      LoadCallback nextCallback = simpleInterstitial.listener;
      if (nextCallback != null) {
        nextCallback.onNextAction();
      }
      Log.v("b9ads_SimpleInterClass", "...call next action because not call it before (isShowNextActivityBeforeAd = false)");
    }
    StringBuilder sb = new StringBuilder("...ad ");
    sb.append(simpleInterstitial.adName);
    sb.append(" fail to show: ");
    String message = adError.getMessage();
    sb.append(message);
    Log.d("b9ads_SimpleInterClass", sb.toString());
    // The error code is appended to the event name, e.g. code 1 gives onShFail1, so each failure
    // code counts as its own event.
    AdEventLogger.logEvent(this.context, simpleInterstitial.analyticsName, this.eventTag, "onShFail" + adError.getCode());
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public final void onAdImpression() {
    SimpleInterstitial simpleInterstitial = this.owner;
    simpleInterstitial.getClass();
    Log.v("b9ads_SimpleInterClass", "callback onAdImpression");
    // Also set in onAdShowedFullScreenContent, so the flag is true whichever of the two fires
    // first.
    RequestGate.inProgress = true;
    StringBuilder sb = new StringBuilder("...Quảng cáo ");
    sb.append(simpleInterstitial.adName);
    sb.append(" đã ghi nhận impression.");
    Log.d("b9ads_SimpleInterClass", sb.toString());
    AdEventLogger.logEvent(this.context, simpleInterstitial.analyticsName, this.eventTag, "onIm");
  }

  @Override // com.google.android.gms.ads.FullScreenContentCallback
  public final void onAdShowedFullScreenContent() {
    RequestGate.inProgress = true;
    SimpleInterstitial simpleInterstitial = this.owner;
    StringBuilder sb = new StringBuilder("...Quảng cáo ");
    sb.append(simpleInterstitial.adName);
    sb.append(" đang hiển thị.");
    Log.d("b9ads_SimpleInterClass", sb.toString());
  }
}
