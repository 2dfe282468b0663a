/*
 * Holds the two notification switches, one for online and one for offline events, as a mutable
 * value with field-based equality, hash and text form. The three-argument constructor lets a bit
 * mask force either flag on. The no-argument constructor uses mask 3, so both flags start on.
 */
package settings;


public final class SettingsData {

    public boolean onlineNotificationsEnabled;

    public boolean offlineNotificationsEnabled;

    /**
     * Bit 1 controls the online flag and bit 2 the offline flag. For example, mask 2 with
     * arguments (false, false) gives online false and offline true.
     */
    public SettingsData(boolean onlineNotificationsEnabled, boolean offlineNotificationsEnabled, int defaultsMask) {
        // a set bit in defaultsMask switches the matching flag on instead of taking the argument
        this.onlineNotificationsEnabled = (defaultsMask & 1) != 0 ? true : onlineNotificationsEnabled;
        this.offlineNotificationsEnabled = (defaultsMask & 2) != 0 ? true : offlineNotificationsEnabled;
    }

    public SettingsData() {
        this(false, false, 3);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsData)) {
            return false;
        }
        SettingsData settingsData = (SettingsData) obj;
        if (this.onlineNotificationsEnabled != settingsData.onlineNotificationsEnabled) {
            return false;
        }
        return this.offlineNotificationsEnabled == settingsData.offlineNotificationsEnabled;
    }

    @Override
    public final int hashCode() {
        int online = this.onlineNotificationsEnabled ? 1 : 0;
        // The hash is online*31 + offline, with each flag as 0 or 1, so the four combinations give
        // 0, 1, 31 and 32 and never collide.
        int result = (online != 0 ? 1 : online) * 31;
        int offline = this.offlineNotificationsEnabled ? 1 : 0;
        return result + (offline == 0 ? offline : 1);
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder("SettingsData(isOnlineNotificationsEnabled=").append(this.onlineNotificationsEnabled)
                .append(", isOfflineNotificationsEnabled=").append(this.offlineNotificationsEnabled).append(')')
                .toString();
    }
}
