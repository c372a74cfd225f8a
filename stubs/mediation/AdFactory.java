// Stand-in for the Google Facebook adapter's ad factory (named as written; a type only).
package mediation;

public class AdFactory {
}
