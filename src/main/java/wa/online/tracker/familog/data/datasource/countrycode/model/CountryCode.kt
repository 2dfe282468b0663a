/*
 * Country entry that Android can pass in a Parcel: writeToParcel writes its four fields and
 * CREATOR rebuilds an entry by reading them back in the same order.
 */
package wa.online.tracker.familog.data.datasource.countrycode.model

import android.os.Parcel
import android.os.Parcelable

data class CountryCode(
    val countryId: String,
    val countryCode: String,
    val countryNameRes: Int,
    val countryFlagPath: String
) : Parcelable {
  companion object {
    /**
     * Exposes CREATOR as a static field, where Parcelable lookup expects it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CountryCode> = object : Parcelable.Creator<CountryCode> {
      override fun createFromParcel(parcel: Parcel): CountryCode {
        // Reads must mirror the writeToParcel order: id, code, name resource, flag path; a null
        // string read fails the !! check.
        return CountryCode(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<CountryCode?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(countryId)
    out.writeString(countryCode)
    out.writeInt(countryNameRes)
    out.writeString(countryFlagPath)
  }
}
