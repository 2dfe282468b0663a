/*
 * Carries the two navigation arguments of the track log screen, the track id and its display name.
 * fromBundle reads both from a Bundle and rejects a missing key or a null value with
 * IllegalArgumentException, using a different message for each case. Equality and hash use both
 * strings.
 */
package tracklog;

import android.os.Bundle;

public final class TrackLogFragmentArgs implements androidx.navigation.NavArgs {
    public final String trackID;
    public final java.lang.String trackName;

    public TrackLogFragmentArgs(String trackID, java.lang.String trackName) {
        this.trackID = trackID;
        this.trackName = trackName;
    }

    public static final TrackLogFragmentArgs fromBundle(Bundle bundle) {
        String trackID;
        String trackName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that values in the bundle can be unparceled
        // with this app's classes.
        bundle.setClassLoader(TrackLogFragmentArgs.class.getClassLoader());
        // trackID is checked fully before trackName, so when both are missing the error names
        // trackID.
        if (bundle.containsKey("trackID")) {
            trackID = bundle.getString("trackID");
            if (trackID == null) {
                throw new IllegalArgumentException("Argument \"trackID\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"trackID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trackName")) {
            trackName = bundle.getString("trackName");
            if (trackName == null) {
                throw new IllegalArgumentException("Argument \"trackName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"trackName\" is missing and does not have an android:defaultValue");
        }
        return new TrackLogFragmentArgs(trackID, trackName);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackLogFragmentArgs)) {
            return false;
        }
        TrackLogFragmentArgs trackLogFragmentArgs = (TrackLogFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackID, trackLogFragmentArgs.trackID) || !kotlin.jvm.internal.Intrinsics.areEqual(this.trackName, trackLogFragmentArgs.trackName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes trackID*31 + trackName; both fields are non-null when built by fromBundle.
        return this.trackName.hashCode() + (this.trackID.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder("TrackLogFragmentArgs(trackID=")
                .append(this.trackID).append(", trackName=").append(this.trackName).append(')').toString();
    }
}
