/*
 * Shows a bottom sheet of purchasable products and drives it from TorviLioDialogViewModel.
 * onCreate starts the view model with the launch type from the navigation arguments. onCreateView
 * fills the static texts, wires the pager, product list and buttons, and merges each billing event
 * from the payment provider into the view state. onViewCreated expands the sheet and turns that
 * shared LiveData state into view visibility.
 */
package wa.online.tracker.familog.ui.torvilio

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collect
import app.torvilio.TorviLioBaseBottomSheet
import app.torvilio.TorviLioClickListener
import app.torvilio.TorviLioDialogFragmentArgs
import app.torvilio.TorviLioPagerAdapter
import app.torvilio.BottomSheetStateCallback
import app.databinding.TorviLioBinding
import app.database.CallbackAdapter
import app.torvilio.TorviLioDialogViewState
import wa.online.tracker.familog.R
import app.resource.Resource

class TorviLioDialogFragment : TorviLioBaseBottomSheet() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
        // Starting here, before any view exists, lets the offerings load while the layout
        // inflates; the view model keeps the launch type for later warning checks.
        viewModel.start(navArgs.launchType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_become_pro, container, false)
        val appName = activity?.let { hostActivity ->
            hostActivity.applicationInfo?.loadLabel(hostActivity.packageManager).toString()
        }
        // With no host activity appName is null, and the policy text gets an empty app name.
        binding.textViewBillingPolicy.text = resources.getString(
            R.string.policy_billing,
            appName ?: ""
        )
        binding.textViewTermsOfUse.text = Html.fromHtml(getString(R.string.privacy_policy_link))
        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.textViewTermsOfUse.paintFlags = binding.textViewTermsOfUse.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textViewTermsOfUse.setOnClickListener(TorviLioClickListener(this, 1))

        val pagerAdapter = TorviLioPagerAdapter(requireContext(), childFragmentManager)

        binding.viewPager.adapter = pagerAdapter

        // Tied to the view lifecycle, so collection stops with the view; while the view state is
        // still null, before offerings are mapped, billing events are dropped rather than stored.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenCreated {
            viewModel.repository.state.collect { billingEvent ->
                viewModel.state.value?.let { state ->
                    viewModel.mutableState.value = TorviLioDialogViewState.copy(state, null, billingEvent, null, 5)
                }
            }
        }

        // The view model re-marks which item is selected and recomputes the purchase warning for
        // it.
        binding.productList.setItemSelectedListener {
            viewModel.onProductSelected(it.purchasableProductItem)
        }

        binding.buttonPurchase.setOnClickListener(TorviLioClickListener(this, 0))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The behavior belongs to the sheet container, which is the parent of this fragment's
        // view, not the view itself.
        val parentView = requireView().parent as View

        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateCallback(bottomSheetBehavior))

        // Each product list status shows a fixed set of views: Loading shows only the loader,
        // Success shows the pager, product list and anchor, and Failure shows the pager and the
        // no-internet button; a null state leaves the views as they are.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) {
                return@Observer
            }

            binding.viewPager.visibility =
                if (state.productListDataResource is Resource.Success || state.productListDataResource is Resource.Failure) View.VISIBLE else View.GONE

            binding.productList.visibility =
                if (state.productListDataResource is Resource.Success) View.VISIBLE else View.GONE

            binding.anchor.visibility =
                if (state.productListDataResource is Resource.Success) View.VISIBLE else View.GONE

            binding.loader.visibility =
                if (state.productListDataResource is Resource.Loading) View.VISIBLE else View.GONE

            binding.noInternetButton.visibility =
                if (state.productListDataResource is Resource.Failure) View.VISIBLE else View.GONE
        })
        // Observed after the visibilities above, so the binding's warning rule (the pages and the
        // purchase part hidden while a warning shows) is applied last.
        viewModel.state.observe(viewLifecycleOwner, CallbackAdapter(this))
    }

    val viewModel: TorviLioDialogViewModel by viewModels()
    private val navArgs: TorviLioDialogFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: TorviLioBinding
}
