/*
 * Record of one call-log entry, with value equality, hashing and a labelled toString over all
 * eight fields. Only isSpam can change after construction.
 */
package calllog;

import kotlin.jvm.internal.Intrinsics;



public final class CallLogModel {
    public final String name;
    public final String phoneNumber;
    public final int callType;
    public final String date;
    public final long dateLong;
    /**
     * Mutable and part of equals and hashCode, so flipping it on an instance already stored in a
     * HashSet, or used as a HashMap key, leaves it filed under the old hash.
     */
    public boolean isSpam;
    public final String nameContact;
    public final boolean isIdentified;

    /**
     * Defaults constructor: isSpam and isIdentified start false, and bit 64 in defaults replaces
     * nameContact with null. For example, defaults 64 with nameContact "Ann" yields null, while
     * defaults 0 keeps "Ann".
     */
    public CallLogModel(String name, String phoneNumber, int callType, String date, long dateLong, String nameContact, int defaults) {
        this(name, phoneNumber, callType, date, dateLong, false, (defaults & 64) != 0 ? null : nameContact, false);
    }

    public CallLogModel(String name, String phoneNumber, int callType, String date, long dateLong, boolean isSpam, String nameContact, boolean isIdentified) {
        // phoneNumber and date must be non-null, while name and nameContact may be null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.callType = callType;
        this.date = date;
        this.dateLong = dateLong;
        this.isSpam = isSpam;
        this.nameContact = nameContact;
        this.isIdentified = isIdentified;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallLogModel)) {
            return false;
        }
        CallLogModel callLogModel = (CallLogModel) other;
        if (!Intrinsics.areEqual(this.name, callLogModel.name) || !Intrinsics.areEqual(this.phoneNumber, callLogModel.phoneNumber) || this.callType != callLogModel.callType || !Intrinsics.areEqual(this.date, callLogModel.date) || this.dateLong != callLogModel.dateLong || this.isSpam != callLogModel.isSpam || !Intrinsics.areEqual(this.nameContact, callLogModel.nameContact) || this.isIdentified != callLogModel.isIdentified) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String name = this.name;
        // Each step folds in the next field with multiplier 31 and treats a null name or
        // nameContact as 0, so objects that are equal under equals always hash alike.
        int withNumber = ((name == null ? 0 : name.hashCode()) * 31 + this.phoneNumber.hashCode()) * 31;
        int withDate = ((Integer.hashCode(this.callType) + withNumber) * 31 + this.date.hashCode()) * 31;
        int withSpam = ((Long.hashCode(this.dateLong) + withDate) * 31 + Boolean.hashCode(this.isSpam)) * 31;
        String nameContact = this.nameContact;
        int result = (withSpam + (nameContact != null ? nameContact.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isIdentified) + result;
    }

    public final String toString() {
        boolean spam = this.isSpam;
        StringBuilder sb = new StringBuilder("CallLogModel(name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", callType=");
        sb.append(this.callType);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", dateLong=");
        sb.append(this.dateLong);
        sb.append(", isSpam=");
        sb.append(spam);
        // The printed labels name_Contact and isIndentify differ from the field names nameContact
        // and isIdentified.
        sb.append(", name_Contact=");
        sb.append(this.nameContact);
        sb.append(", isIndentify=");
        sb.append(this.isIdentified);
        sb.append(")");
        return sb.toString();
    }
}
