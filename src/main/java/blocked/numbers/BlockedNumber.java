/*
 * Holds one blocked phone number row with value semantics: equality, hashing and text form all
 * cover the same six fields.
 */
package blocked.numbers;

import phone.StringHashCombiner;

import kotlin.jvm.internal.Intrinsics;


public final class BlockedNumber {

    public final long id;

    public final String number;

    public final int contactId;

    public final String contactName;

    /**
     * The key that the exists check and the delete-by-number query match on, by exact string
     * equality.
     */
    public final String normalizedNumber;

    public final String numberToCompare;

    public BlockedNumber(long id, String number, String normalizedNumber, String numberToCompare, int contactId, String contactName) {
        // The three number strings must be non-null or construction throws; contactName alone may
        // be null.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(normalizedNumber, "normalizedNumber");
        Intrinsics.checkNotNullParameter(numberToCompare, "numberToCompare");
        this.id = id;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.numberToCompare = numberToCompare;
        this.contactId = contactId;
        this.contactName = contactName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedNumber)) {
            return false;
        }
        BlockedNumber blockedNumber = (BlockedNumber) obj;
        // areEqual treats two null contactName values as equal, so two rows without a contact name
        // can still match.
        return this.id == blockedNumber.id && Intrinsics.areEqual(this.number, blockedNumber.number) && Intrinsics.areEqual(this.normalizedNumber, blockedNumber.normalizedNumber) && Intrinsics.areEqual(this.numberToCompare, blockedNumber.numberToCompare) && this.contactId == blockedNumber.contactId && Intrinsics.areEqual(this.contactName, blockedNumber.contactName);
    }

    @Override
    public final int hashCode() {
        // Folds in id, then the three number strings in the order equals compares them, using 31
        // as the multiplier at each step.
        int hash = StringHashCombiner.addString(StringHashCombiner.addString(StringHashCombiner.addString(Long.hashCode(this.id) * 31, 31, this.number), 31, this.normalizedNumber), 31, this.numberToCompare);
        int result = (Integer.hashCode(this.contactId) + hash) * 31;
        // A null contactName adds 0, in line with equals letting two nulls compare equal.
        return result + (this.contactName == null ? 0 : this.contactName.hashCode());
    }

    @Override
    public final String toString() {
        return "BlockedNumber(id=" + this.id + ", number=" + this.number + ", normalizedNumber=" + this.normalizedNumber + ", numberToCompare=" + this.numberToCompare
                + ", contactId=" + this.contactId + ", contactName=" + this.contactName + ")";
    }
}
