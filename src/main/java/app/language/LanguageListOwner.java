/*
 * Adds no state; the ObleViaDao constructor stores the list in both its dialog and items fields.
 */
package app.language;

import java.util.ArrayList;

import app.oblevia.ObleViaDao;

/**
 * The language-list role of ObleViaDao under its own name: type 21 is LanguageSettingActivity, any
 * other type LanguageStartActivity.
 */
public final class LanguageListOwner extends ObleViaDao {
    public LanguageListOwner(int type, Object activity, ArrayList items) {
        super(type, activity, items);
    }
}
