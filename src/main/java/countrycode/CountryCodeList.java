/*
 * Holds a list of CountryCode values and rejects a null list. The list is stored as given, not
 * copied.
 */
package countrycode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode;

public final class CountryCodeList {
    public final List<CountryCode> countryCodes;

    public CountryCodeList(List<CountryCode> countryCodeList) {
        Intrinsics.checkNotNullParameter(countryCodeList, "countryCodeList");
        this.countryCodes = countryCodeList;
    }
}
