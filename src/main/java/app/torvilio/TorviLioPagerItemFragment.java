package app.torvilio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.TitleSubtitleBindingBase;
import wa.online.tracker.familog.R;

/** Shows one page of the become-pro pager, built from its {@link TorviLioPagerItemData} argument. */
public final class TorviLioPagerItemFragment extends Fragment {

    /**
     * TorviLioPagerAdapter stores each page's data under this same key.
     */
    static final String KEY_ITEM_DATA = "KEY_ITEM_DATA";

    public TitleSubtitleBindingBase binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_become_pro_pager_item,
                container,
                false);

        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(\n            inf\u2026          false\n        )");

        // The layout must yield a TitleSubtitleBindingBase; any other binding class fails this
        // cast with ClassCastException.
        binding = (TitleSubtitleBindingBase) dataBinding;

        // When there are no arguments or they lack the key, null data is still handed to the binding.
        TorviLioPagerItemData data = null;
        Bundle arguments = getArguments();
        if (arguments != null)
            data = arguments.getParcelable(KEY_ITEM_DATA);

        binding.setData(data);
        binding.executePendingBindings();

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }
}
