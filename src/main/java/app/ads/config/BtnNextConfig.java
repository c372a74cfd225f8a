/*
 * Holds one button position that Gson reads from the "pos" key. Two configs are equal exactly when
 * their positions are the same constant or both are null.
 */
package app.ads.config;

public final class BtnNextConfig {
    @com.google.gson.annotations.SerializedName("pos")
    private ButtonPosition pos;

    public final ButtonPosition getPos() {
        return pos;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BtnNextConfig)) {
            return false;
        }
        BtnNextConfig other = (BtnNextConfig) o;
        return pos == other.pos;
    }

    @Override
    public final int hashCode() {
        ButtonPosition pos = this.pos;
        // A missing position hashes to 0.
        return pos == null ? 0 : pos.hashCode();
    }

    @Override
    public final String toString() {
        return "BtnNextConfig(pos=" + pos + ")";
    }
}
