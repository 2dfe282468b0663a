/*
 * Wraps one CountryCode for display in a list row, taking equality, hash and text form from that
 * country code alone. Two instances holding equal CountryCode values compare equal and share a
 * hash. toString yields CountryCodeItemViewState(countryCode=...), using the CountryCode's own
 * text.
 */
package countrycode;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode;

public final class CountryCodeItemViewState {
    public final CountryCode countryCode;

    public CountryCodeItemViewState(CountryCode countryCode) {
        // Rejecting null here lets hashCode call countryCode.hashCode without a null check.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryCodeItemViewState)) {
            return false;
        }
        CountryCodeItemViewState countryCodeItemViewState = (CountryCodeItemViewState) other;
        return Intrinsics.areEqual(this.countryCode, countryCodeItemViewState.countryCode);
    }

    @Override
    public int hashCode() {
        return this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CountryCodeItemViewState(countryCode=");
        builder.append(this.countryCode);
        builder.append(')');
        return builder.toString();
    }
}
