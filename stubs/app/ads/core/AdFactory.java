// Stand-in for the Google Pangle adapter's PangleInitializer (named as written; a type only).
package app.ads.core;

public class AdFactory {
}
