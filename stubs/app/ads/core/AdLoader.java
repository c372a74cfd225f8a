// Stand-in for the Google Pangle adapter's PangleSdkWrapper (named as written; a type only).
package app.ads.core;

public class AdLoader {
}
