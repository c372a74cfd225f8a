/*
 * Immutable value of one language choice; it defines no equality, so two items compare by
 * identity.
 */
package app.language;

/**
 * One row of the language lists: shown name, language code and flag drawable.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final int iconRes;

    public LanguageItem(String name, String code, int iconRes) {
        this.name = name;
        this.code = code;
        this.iconRes = iconRes;
    }
}
