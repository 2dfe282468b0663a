/*
 * Carries the title and description for one pager page through fragment arguments. writeToParcel
 * writes the title and then the description, and CREATOR reads them back in the same order, so the
 * two sides must stay in step. Both strings are checked for null at construction, which also
 * covers unparcelling.
 */
package app.torvilio;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TorviLioPagerItemData implements Parcelable {

    public final String title, description;

    public static final Creator<TorviLioPagerItemData> CREATOR =
            new Creator<TorviLioPagerItemData>() {
                @Override
                public TorviLioPagerItemData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so the first readString supplies the
                    // title and the second supplies the description.
                    return new TorviLioPagerItemData(parcel.readString(), parcel.readString());
                }

                @Override
                public TorviLioPagerItemData[] newArray(int size) {
                    // The framework calls this to allocate typed arrays when reading a list of
                    // these from a parcel.
                    return new TorviLioPagerItemData[size];
                }
            };

    public TorviLioPagerItemData(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        this.title = title;
        this.description = description;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TorviLioPagerItemData)) return false;
        TorviLioPagerItemData that = (TorviLioPagerItemData) obj;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both strings as 31 times the title hash plus the description hash, matching
        // equals, which compares both.
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TorviLioPagerItemData(" +
                "title=" + this.title +
                ", description=" + this.description +
                ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");

        dest.writeString(title);
        dest.writeString(description);
    }
}
