/*
 * Immutable library name and version pair that rejects nulls and counts as equal to any
 * LibraryInfo with the same two values.
 */
package app.libraryversion;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both arguments are null the exception reports
        // libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else if (version != null) {
            this.libraryName = libraryName;
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override // app.libraryversion.LibraryInfo
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.libraryversion.LibraryInfo
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryInfo, not only LibraryVersion, and compares through its getters, so
        // only the two values decide equality.
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        if (this.libraryName.equals(libraryInfo.getLibraryName()) && this.version.equals(libraryInfo.getVersion())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares: the name hash is xored and multiplied by
        // 1000003, then xored with the version hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return androidx.activity.b_2.a(sb, this.version, "}");
    }
}
