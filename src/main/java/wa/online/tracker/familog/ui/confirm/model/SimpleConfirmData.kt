/*
 * Holds five Int values for a confirm screen and writes them into a Parcel as five ints in a row.
 * createFromParcel rebuilds the object by reading them back in the same order, so the two methods
 * must always change together.
 */
package wa.online.tracker.familog.ui.confirm.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleConfirmData(
    val titleRes: Int,
    val descriptionRes: Int,
    val primaryButtonTextRes: Int,
    val secondaryButtonTextRes: Int,
    val primaryButtonTitleColorRes: Int
) : Parcelable {

    override fun describeContents(): Int {
        // Zero because no file descriptors or other special objects are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order fixes the layout. Adding or reordering a field here without the same
        // change in createFromParcel would shift every later value.
        out.writeInt(this.titleRes)
        out.writeInt(this.descriptionRes)
        out.writeInt(this.primaryButtonTextRes)
        out.writeInt(this.secondaryButtonTextRes)
        out.writeInt(this.primaryButtonTitleColorRes)
    }

    companion object CREATOR : Parcelable.Creator<SimpleConfirmData> {

        override fun createFromParcel(parcel: Parcel): SimpleConfirmData {
            // Reads are positional, so these must follow the write order above; the named
            // arguments below cannot correct a mismatch.
            val _titleRes = parcel.readInt()
            val _descriptionRes = parcel.readInt()
            val _primaryButtonTextRes = parcel.readInt()
            val _secondaryButtonTextRes = parcel.readInt()
            val _primaryButtonTitleColorRes = parcel.readInt()
            return SimpleConfirmData(
                titleRes = _titleRes,
                descriptionRes = _descriptionRes,
                primaryButtonTextRes = _primaryButtonTextRes,
                secondaryButtonTextRes = _secondaryButtonTextRes,
                primaryButtonTitleColorRes = _primaryButtonTitleColorRes
            )
        }

        override fun newArray(size: Int): Array<SimpleConfirmData?> {
            return arrayOfNulls(size)
        }
    }
}
