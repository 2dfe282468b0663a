/*
 * Feeds the become-pro view pager. Page titles and descriptions come from two string-array
 * resources loaded once in the constructor. Each position gets a fresh TorviLioPagerItemFragment
 * whose arguments carry that page's texts as a parcelable TorviLioPagerItemData.
 */
package app.torvilio;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import wa.online.tracker.familog.R;

public final class TorviLioPagerAdapter extends FragmentStatePagerAdapter {

    public final String[] titles, descriptions;

    public TorviLioPagerAdapter(Context context, FragmentManager fm) {
        // Only the visible page is moved to resumed; neighbouring pages stay at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles = context.getResources().getStringArray(R.array.become_pro_pager_titles);
        descriptions = context.getResources().getStringArray(R.array.become_pro_pager_descriptions);
    }

    @Override
    public int getCount() {
        // The page count follows the titles alone, so the descriptions array needs at least as
        // many entries or getItem throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        String title = titles[position], description = descriptions[position];

        TorviLioPagerItemData data = new TorviLioPagerItemData(title, description);

        TorviLioPagerItemFragment fragment = new TorviLioPagerItemFragment();
        Bundle bundle = new Bundle();

        // The key must match the one TorviLioPagerItemFragment reads, or the page binds null data.
        bundle.putParcelable(TorviLioPagerItemFragment.KEY_ITEM_DATA, data);

        fragment.setArguments(bundle);

        return fragment;
    }
}
