/*
 * Holds one contact's spam record as an immutable value: a name, two number forms, a location, a
 * spam flag and an id. Its equality, hash and text form all use all six fields.
 */
package app.spam;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderUtils;

public final class ContactSpamModel {
    public final String nameContact;
    public final int contactId;
    public final String location;
    public final String normalizedNumber;
    public final String number;
    public final boolean isSpam;

    /**
     * The four strings are checked for null and rejected there. isSpam and contactId are
     * primitives, so any value, including 0, is accepted.
     */
    public ContactSpamModel(String nameContact, String normalizedNumber, String number, String location, boolean isSpam, int contactId) {
        Intrinsics.checkNotNullParameter(nameContact, "nameContact");
        Intrinsics.checkNotNullParameter(normalizedNumber, "normalizedNumber");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(location, "location");
        this.nameContact = nameContact;
        this.normalizedNumber = normalizedNumber;
        this.number = number;
        this.location = location;
        this.isSpam = isSpam;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactSpamModel)) {
            return false;
        }
        ContactSpamModel contactSpamModel = (ContactSpamModel) other;
        return Intrinsics.areEqual(this.nameContact, contactSpamModel.nameContact) && Intrinsics.areEqual(this.normalizedNumber, contactSpamModel.normalizedNumber) && Intrinsics.areEqual(this.number, contactSpamModel.number) && Intrinsics.areEqual(this.location, contactSpamModel.location) && this.isSpam == contactSpamModel.isSpam && this.contactId == contactSpamModel.contactId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order name, normalizedNumber, number,
        // location, isSpam, then multiplies by 31 once more and adds contactId. Boolean.hashCode
        // gives 1231 for true and 1237 for false, and overflow simply wraps.
        return Integer.hashCode(this.contactId) + (((((((this.nameContact.hashCode() * 31) + this.normalizedNumber.hashCode()) * 31 + this.number.hashCode()) * 31) + this.location.hashCode()) * 31) + Boolean.hashCode(this.isSpam)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactSpamModel(nameContact=");
        sb.append(this.nameContact);
        sb.append(", normalizedNumber=");
        sb.append(this.normalizedNumber);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", isSpam=");
        sb.append(this.isSpam);
        sb.append(", contactId=");
        // The contactId and the closing parenthesis are passed to
        // StringBuilderUtils.appendAndBuild, whose result is returned.
        return StringBuilderUtils.appendAndBuild(sb, this.contactId, ")");
    }
}
