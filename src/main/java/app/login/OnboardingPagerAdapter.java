/*
 * Feeds onboarding pages to a pager, building one OnboardingPageFragment per position from
 * matching entries of the title, description and image arrays, passed in its arguments bundle. The
 * arrays are filled once in the constructor and only read afterwards.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import wa.online.tracker.familog.R;

public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {


   public final String[] titles;

   public final String[] descriptions;

   public final Integer[] imageResIds;

   public OnboardingPagerAdapter(Context context, FragmentManager fragmentManager) {
      // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
      // pages stay started.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      titles = context.getResources().getStringArray(R.array.onboarding_titles);
      descriptions = context.getResources().getStringArray(R.array.onboarding_descriptions);
      // getItem(position) indexes all three arrays. Each needs at least getCount() entries, or
      // ArrayIndexOutOfBoundsException is thrown.
      imageResIds = new Integer[]{
              R.drawable.onboard_1,
              R.drawable.onboard_2,
              R.drawable.onboard_3,
              R.drawable.onboard_4,
              R.drawable.onboard_5
      };   }

   @Override
   public int getCount() {
      // The page count comes from titles alone.
      return this.titles.length;
   }

   @Override
   public Fragment getItem(int position) {
      // Example: position 2 pairs titles[2], descriptions[2] and onboard_3, the third drawable.
      OnboardingPagerItemData data = new OnboardingPagerItemData(titles[position], descriptions[position], imageResIds[position]);
      OnboardingPageFragment fragment = new OnboardingPageFragment();
      Bundle bundle = new Bundle();
      // This key must match the one OnboardingPageFragment reads back.
      bundle.putParcelable("KEY_ITEM_DATA", data);
       // Each call builds a new fragment, and its page data travels only in these arguments.
       fragment.setArguments(bundle);
      return fragment;
   }


}
