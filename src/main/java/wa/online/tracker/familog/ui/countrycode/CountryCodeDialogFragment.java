/*
 * Presents a bottom sheet listing country codes and reacts to a pick. The view model is created
 * lazily in the fragment's own ViewModelStore, and its country code LiveData is observed with the
 * view lifecycle and handed to a CallbackAdapter built around this fragment. The adapter is
 * created with the fragment and attached to the RecyclerView when the view is inflated. Tapping an
 * item launches SelectedCountryDismisser in the lifecycle scope, and the back button goes through
 * ClickDispatcher; onViewCreated relies on the binding set in onCreateView.
 */
package wa.online.tracker.familog.ui.countrycode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.CountryCodesBinding;

import countrycode.ClickDispatcher;
import countrycode.CountryCodeAdapter;
import countrycode.CountryCodeItemViewState;
import countrycode.HiltBottomSheetFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.database.CallbackAdapter;

import kotlin.Lazy;
import kotlin.Unit;

import wa.online.tracker.familog.R;

/**
 * This fragment displays a bottom sheet with a list of country codes.
 * The user can select a country code from the list.
 */
public final class CountryCodeDialogFragment extends HiltBottomSheetFragment {

    public static final int DEFAULT_STYLE = 0;
    /**
     * The store comes from FragmentProvider wrapped in ViewModelStoreProvider, so the view model
     * is scoped to this fragment and survives configuration changes with it. Creation extras are
     * the fragment's defaults, and passing no factory leaves the default one in use.
     */
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountryCodeDialogViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    public final CountryCodeAdapter adapter = new CountryCodeAdapter();
    public CountryCodesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_country_code, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…y_code, container, false)");
        binding = (CountryCodesBinding) inflated;
        binding.recyclerViewCountryCodes.setAdapter(adapter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        CountryCodeDialogViewModel model = (CountryCodeDialogViewModel) viewModel.getValue();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // while the fragment itself lives on.
        model.countryCodeLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(this));

        adapter.onItemClickListener = new CountryCodeSelectListener();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonBack.setOnClickListener(new ClickDispatcher(this));
    }

    private final class CountryCodeSelectListener extends Lambda implements Function1 {

        CountryCodeSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            CountryCodeItemViewState item = (CountryCodeItemViewState) it;
            Intrinsics.checkNotNullParameter(item, "it");
            // launchWhenStarted holds the work until the fragment's lifecycle is at least STARTED,
            // so a selection is not acted on while the fragment is stopped.
            LifecycleOwnerKt.getLifecycleScope(CountryCodeDialogFragment.this).launchWhenStarted(new SelectedCountryDismisser(CountryCodeDialogFragment.this, item, null));
            return Unit.INSTANCE;
        }
    }
}
