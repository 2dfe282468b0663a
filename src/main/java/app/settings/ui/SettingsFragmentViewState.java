/*
 * Immutable snapshot of what the settings screen shows: the user's id, which may be null, and the
 * non-null settings data. copy derives a changed instance from an old one, and equals, hashCode
 * and toString treat both fields as one value.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsData;

public final class SettingsFragmentViewState {
    public final String userId;
    public final SettingsData settingsData;

    public SettingsFragmentViewState(String userId, SettingsData settingsData) {
        // Only settingsData is checked here; the constructor accepts a null userId, unlike copy.
        Intrinsics.checkNotNullParameter(settingsData, "settingsData");

        this.userId = userId;
        this.settingsData = settingsData;
    }

    /**
     * Bit 2 of mask keeps the current settingsData in place of the argument, bit 1 the current userId.
     * The new userId must be non-null.
     */
    public static SettingsFragmentViewState copy(SettingsFragmentViewState state, String userId, SettingsData settingsData, int mask) {
        // Example: copy(s, null, d, 1) keeps s.userId and takes d; copy(s, "u", null, 2) takes "u"
        // and keeps s.settingsData.
        String newUserId = (mask & 1) != 0 ? state.userId : userId;
        if ((mask & 2) != 0) {
            settingsData = state.settingsData;
        }

        Intrinsics.checkNotNullParameter(newUserId, "userID");
        Intrinsics.checkNotNullParameter(settingsData, "settingsData");

        return new SettingsFragmentViewState(newUserId, settingsData);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsFragmentViewState)) {
            return false;
        }
        SettingsFragmentViewState that = (SettingsFragmentViewState) other;
        // Both fields count, and two null user ids compare equal.
        return Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.settingsData, that.settingsData);
    }

    public int hashCode() {
        // Uses the 31 multiplier as Kotlin data classes do; a null userId counts as 0.
        return this.settingsData.hashCode() + ((this.userId == null ? 0 : this.userId.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsFragmentViewState(userID=");
        sb.append(this.userId);
        sb.append(", settingsData=");
        sb.append(this.settingsData);
        sb.append(')');
        return sb.toString();
    }
}
