package app.language;

import java.util.ArrayList;

/**
 * Tells the row click which screen owns the language list: type 21 is LanguageSettingActivity, any
 * other type LanguageStartActivity.
 */
public final class LanguageListOwner {
    public final int type;
    public final Object activity;
    public final ArrayList items;

    public LanguageListOwner(int type, Object activity, ArrayList items) {
        this.type = type;
        this.activity = activity;
        this.items = items;
    }
}
