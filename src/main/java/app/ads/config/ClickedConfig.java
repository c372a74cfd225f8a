/*
 * Value object for the "clicked" block of a native ad config: an action-button color string and a
 * boxed delay, both null when the JSON omits them. equals and hashCode compare both fields
 * null-safely, so instances behave correctly as map keys or set members.
 */
package app.ads.config;

public final class ClickedConfig {
    @com.google.gson.annotations.SerializedName("btnActColor")
    private String btnActColor;
    /**
     * The delay is boxed so an absent key stays null instead of becoming 0, which means callers of
     * the getter must null-check it.
     */
    @com.google.gson.annotations.SerializedName("delayTimeShowBtnNext")
    private Float delayTimeShowBtnNext;

    public final String getBtnActColor() {
        return btnActColor;
    }

    public final Float getDelayTimeShowBtnNext() {
        return delayTimeShowBtnNext;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickedConfig)) {
            return false;
        }
        ClickedConfig other = (ClickedConfig) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(btnActColor, other.btnActColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(delayTimeShowBtnNext, other.delayTimeShowBtnNext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String btnActColor = this.btnActColor;
        // The hash is 31 times the color's hash plus the delay's hash, so with both fields null it
        // is 0.
        int result = (btnActColor == null ? 0 : btnActColor.hashCode()) * 31;
        Float delay = delayTimeShowBtnNext;
        return result + (delay != null ? delay.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClickedConfig(btnActColor=" + btnActColor + ", delayTimeShowBtnNext=" + delayTimeShowBtnNext + ")";
    }
}
