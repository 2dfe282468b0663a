/*
 * Parcelable value for one onboarding page: a title, a description and an image resource id.
 * writeToParcel writes title, description, then the image id, and ItemCreator reads them back in
 * that same order, so changing the order on one side alone would swap fields. equals and hashCode
 * both cover all three fields.
 */
package app.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerItemData implements Parcelable {
   public final String title;
   public final String description;
   public final int imageRes;
   /**
    * The platform looks up this public static CREATOR to rebuild instances from a parcel.
    */
   public static final Creator<OnboardingPagerItemData> CREATOR = (new ItemCreator());



   public OnboardingPagerItemData(String title, String description,  int imageRes) {
      super();
      this.title = title;
      this.description = description;
      this.imageRes = imageRes;
   }

   public  String toString() {
      StringBuilder builder = new StringBuilder().append("OnboardingPagerItemData(title=").append(title).append(", description=").append(description).append(", onboardingImageRes=").append(imageRes).append(')');
      return builder.toString();
   }

   public int hashCode() {
      // Needs non-null title and description. Example: title "a" (97), description "b" (98), image
      // 5 gives (97*31+98)*31+5 = 3105*31+5 = 96260.
      int result = title.hashCode() * 31 + description.hashCode();
      return result * 31 + Integer.hashCode(imageRes);
   }

   public boolean equals( Object other) {
      if (this != other) {
         if (other instanceof OnboardingPagerItemData) {
            OnboardingPagerItemData that = (OnboardingPagerItemData)other;
            // Strings compare by value through Intrinsics.areEqual; the image id compares as an
            // int.
            if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(description, that.description) && imageRes == that.imageRes) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * 0 because no file descriptors are written.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(title);
      out.writeString(description);
      out.writeInt(imageRes);
   }

   private static final class ItemCreator implements Creator<OnboardingPagerItemData> {
      @Override
      public OnboardingPagerItemData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in the order writeToParcel writes: two strings, then the int.
         return new OnboardingPagerItemData(parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public OnboardingPagerItemData[] newArray(int size) {
         // Lets the platform allocate arrays when a list of items is read from a parcel.
         return new OnboardingPagerItemData[size];
      }
   }
}
