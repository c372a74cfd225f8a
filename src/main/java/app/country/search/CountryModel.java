/*
 * Holds one country as an immutable record of code, name and dial code, with equality over all
 * three fields. It also provides a shared array of every country. The supplier builds that array
 * lazily when getAll is first called, and every later call returns the same array object.
 */
package app.country.search;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import phone.StringHashCombiner;

import strings.StringBuilderUtils;

public final class CountryModel {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still produce a single
     * array instance.
     */
    public static final Lazy countries = LazyKt.lazy(CountryListSupplier.instance);

    public static CountryModel[] getAll() {
        // The cast assumes the supplier yields a CountryModel[]; any other value throws
        // ClassCastException here.
        return (CountryModel[]) countries.getValue();
    }

    public final String code;
    public final String name;
    public final String dialCode;

    public CountryModel(String code, String name, String dialCode) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dialCode, "dialCode");
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryModel)) return false;
        CountryModel countryModel = (CountryModel) other;
        if (!Intrinsics.areEqual(this.code, countryModel.code)) return false;
        if (!Intrinsics.areEqual(this.name, countryModel.name)) return false;
        return Intrinsics.areEqual(this.dialCode, countryModel.dialCode);
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, matching equals: the helper mixes name into code's hash
        // scaled by 31, then dialCode's hash is added.
        return this.dialCode.hashCode() + StringHashCombiner.addString(this.code.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CountryModel(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", dialCode=");
        // The helper appends the dial code and then the closing parenthesis.
        return StringBuilderUtils.concat(sb, this.dialCode, ")");
    }
}
