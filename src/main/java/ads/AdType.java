/*
 * Lists the four ad modes, including no ads and an unset state.
 */
package ads;

public enum AdType {
    INTER,
    APP_OPEN,
    NO_ADS,
    NOT_SET
}
