// Stand-in for the Google Pangle adapter's PangleFactory (named as written; a type only).
package app.ads.core;

public class AdHelper {
}
