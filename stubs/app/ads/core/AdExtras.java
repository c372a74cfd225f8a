// Stand-in for the Google Pangle adapter's PanglePrivacyConfig (named as written; a type only).
package app.ads.core;

public class AdExtras {
}
