package addtrack;

import app.resource.Resource;
import app.state.ViewState;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode;

/**
 * hashCode calls trackName.hashCode() and trackNationalNumber.hashCode(), so both must be
 * non-null.
 */
public final class AddTrackViewState {

    public final CountryCode selectedCountryCode;
    public final String trackName;
    public final String trackNationalNumber;
    public final Resource<ViewState> addTrackUseCaseResponse;

    public AddTrackViewState(
            CountryCode selectedCountryCode,
            String trackName,
            String trackNationalNumber,
            Resource<? extends ViewState> addTrackUseCaseResponse
    ) {
        this.selectedCountryCode = selectedCountryCode;
        this.trackName = trackName;
        this.trackNationalNumber = trackNationalNumber;
        this.addTrackUseCaseResponse = (Resource<ViewState>) addTrackUseCaseResponse;
    }

    /**
     * Only the defaults selected by the mask are applied; the passed values are not used.
     */
    public AddTrackViewState(
            CountryCode selectedCountryCode,
            String trackName,
            String trackNationalNumber,
            Resource addTrackUseCaseResponse,
            int defaultsMask
    ) {
        // Mask bit 2 makes the name "" and bit 4 makes the number "". A cleared bit leaves null,
        // which then fails the check below.
        String defaultNationalNumber = "";
        String defaultName;
        if ((defaultsMask & 2) != 0) {
            defaultName = "";
        } else {
            defaultName = null;
        }
        if ((defaultsMask & 4) == 0) {
            defaultNationalNumber = null;
        }
        Intrinsics.checkNotNullParameter(defaultName, "trackName");
        Intrinsics.checkNotNullParameter(defaultNationalNumber, "trackNationalNumber");
        this.selectedCountryCode = null;
        this.trackName = defaultName;
        this.trackNationalNumber = defaultNationalNumber;
        this.addTrackUseCaseResponse = null;
    }

    /**
     * Bits 1, 2, 4 and 8 stand for country code, name, number and response. A set bit keeps the
     * state's value; a cleared bit takes the argument. For example, mask 13 (1+4+8) replaces only
     * trackName.
     */
    public static AddTrackViewState copy(
            AddTrackViewState state,
            CountryCode selectedCountryCode,
            String trackName,
            String trackNationalNumber,
            Resource addTrackUseCaseResponseResource,
            int mask
    ) {
        if ((mask & 1) != 0) {
            selectedCountryCode = state.selectedCountryCode;
        }
        if ((mask & 2) != 0) {
            trackName = state.trackName;
        }
        if ((mask & 4) != 0) {
            trackNationalNumber = state.trackNationalNumber;
        }
        Resource response = (mask & 8) != 0 ? state.addTrackUseCaseResponse : addTrackUseCaseResponseResource;
        // After merging, the name and number must not be null.
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        Intrinsics.checkNotNullParameter(trackNationalNumber, "trackNationalNumber");
        return new AddTrackViewState(
                selectedCountryCode,
                trackName,
                trackNationalNumber,
                response
        );
    }

    public AddTrackViewState() {
        // Mask 15 sets every bit. This gives a null country code, an empty name and number, and a
        // null response.
        this(null, null, null, null, 15);
    }

    @Override
    public String toString() {
        return "AddTrackViewState(selectedCountryCode=" + selectedCountryCode
                + ", trackName=" + trackName
                + ", trackNationalNumber=" + trackNationalNumber
                + ", addTrackUseCaseResponseResource=" + addTrackUseCaseResponse
                + ')';
    }

    @Override
    public int hashCode() {
        // A null country code or response adds 0. Fields are combined with the usual multiplier of
        // 31.
        int result = (selectedCountryCode == null) ? 0 : selectedCountryCode.hashCode();
        result = result * 31 + trackName.hashCode();
        result = result * 31 + trackNationalNumber.hashCode();
        result = result * 31 + (addTrackUseCaseResponse != null ? addTrackUseCaseResponse.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AddTrackViewState)) {
            return false;
        }
        AddTrackViewState other = (AddTrackViewState) obj;
        // areEqual compares null-safely, so two null country codes are equal.
        if (!Intrinsics.areEqual(this.selectedCountryCode, other.selectedCountryCode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.trackName, other.trackName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.trackNationalNumber, other.trackNationalNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(this.addTrackUseCaseResponse, other.addTrackUseCaseResponse)) {
            return false;
        }
        return true;
    }
}
