package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Outcome of reading a picked contact. Success carries the name and the two phone number parts.
 * Failure keeps nothing from the throwable it is given.
 */
public abstract class ContactResult {
    public ContactResult() {}

    public ContactResult(DefaultConstructorMarker marker) {}

    public static final class Success extends ContactResult {
        public final String name;
        public final String countryCode;
        public final String nationalNumber;

        /**
         * name may be null. The country code and the national number are checked and must not be
         * null.
         */
        public Success(String name, String contactCountryCode, String contactNationalNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(contactCountryCode, "contactCountryCode");
            Intrinsics.checkNotNullParameter(contactNationalNumber, "contactNationalNumber");
            this.name = name;
            this.countryCode = contactCountryCode;
            this.nationalNumber = contactNationalNumber;
        }
    }

    public static final class Failure extends ContactResult {
        public Failure(Throwable e) {
            super(null);
        }
    }
}
