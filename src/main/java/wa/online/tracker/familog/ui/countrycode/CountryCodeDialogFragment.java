package wa.online.tracker.familog.ui.countrycode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.CountryCodesBinding;

import countrycode.ClickDispatcher;
import countrycode.CountryCodeAdapter;
import countrycode.CountryCodeItemViewState;
import countrycode.HiltBottomSheetFragment;

import app.function.l_2;

import fb.j_2;
import fb.k_2;
import fb.o_2;

import app.database.CallbackAdapter;

import ua.c_2;
import ua.i_2;

import wa.online.tracker.familog.R;

/**
 * This fragment displays a bottom sheet with a list of country codes.
 * The user can select a country code from the list.
 */
public final class CountryCodeDialogFragment extends HiltBottomSheetFragment {

    public static final int DEFAULT_STYLE = 0;
    /**
     * The view model is looked up in this dialog's own ViewModelStore, so it lives as long as the
     * dialog rather than the hosting screen.
     */
    public final c_2 viewModelProvider =
            FragmentViewModelLazyKt.createViewModelLazy(this, o_2.a(CountryCodeDialogViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    /**
     * The adapter is a field, so one instance outlives a recreated view and is attached again to
     * each new RecyclerView.
     */
    public final CountryCodeAdapter adapter = new CountryCodeAdapter();
    public CountryCodesBinding binding;

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        D0(0, R.style.BaseBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_country_code, container, false);
        j_2.d(b, "inflate(inflater, R.layo…y_code, container, false)");
        binding = (CountryCodesBinding) b;
        binding.recyclerViewCountryCodes.setAdapter(adapter);
        View view = binding.c;
        j_2.d(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");

        // The view model is created here, on the first getValue call.
        CountryCodeDialogViewModel viewModel = (CountryCodeDialogViewModel) viewModelProvider.getValue();
        viewModel.countryCodeLiveData.e(I(), new CallbackAdapter(this));

        adapter.onItemClickListener = new CountryCodeSelectListener();
        // binding is assigned only in onCreateView, so reaching this point without it ends in an
        // exception.
        if (binding == null) {
            j_2.l("binding");
            throw null;
        }
        binding.buttonBack.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * Row click callback. Its argument must be the CountryCodeItemViewState of the tapped row, or
     * the cast fails.
     */
    private final class CountryCodeSelectListener extends k_2 implements l_2 {

        CountryCodeSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            CountryCodeItemViewState it2 = (CountryCodeItemViewState) it;
            j_2.e(it2, "it");
            // The chosen item is passed to SelectedCountryDismisser together with this fragment.
            c.f_2.g(CountryCodeDialogFragment.this).f(new SelectedCountryDismisser(CountryCodeDialogFragment.this, it2, null));
            return i_2.a;
        }
    }
}
