/*
 * Screen that collects a name, phone number and country code and submits them through
 * AddTrackViewModel, then reacts to the outcome. onCreate collects the view model's state, pushes
 * each state into the binding and, once the submission response is a Resource.Success, branches on
 * the wrapped ViewState to show a message, open a dialog, go back, or clear settings and restart
 * at the splash screen. Navigation results from other destinations either feed a chosen country
 * into the view model or, on a positive answer, resubmit the current text fields. onViewCreated
 * wires the clicks and mirrors every text edit back into uiState, so each keystroke flows round
 * through the collector again.
 */
package wa.online.tracker.familog.ui.addtrack

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import addtrack.AddTrackClickListener
import addtrack.AddTrackHiltFragment
import addtrack.AddTrackViewState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddTrackBindingBase
import dev.chrisbanes.insetter.applyInsetter
import extensions.showMessage
import kotlinx.coroutines.flow.collect
import navigation.getNavigationResult
import app.resource.Resource
import app.state.ViewState
import wa.online.tracker.familog.R
import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode
import wa.online.tracker.familog.ui.torvilio.model.TorviLioLaunchType
import wa.online.tracker.familog.ui.splash.SplashActivity

@AndroidEntryPoint
class AddTrackFragment : AddTrackHiltFragment() {

    /**
     * Assigned in onCreateView, so it is unset while onCreate runs.
     */
    lateinit var binding: AddTrackBindingBase
    val viewModel: AddTrackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenStarted holds the collector until the fragment reaches STARTED, which comes
        // after onCreateView has assigned binding; collecting at once in onCreate would read the
        // lateinit before it is set.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                binding.setState(state)
                // Applies the new state to the views at once rather than on the next frame, so
                // they are current before any message or navigation below.
                binding.executePendingBindings()
                // A Resource.Loading response, which addTrack emits before calling the use case,
                // only updates the binding; side effects run just for a finished call.
                if (state.addTrackUseCaseResponse is Resource.Success) {
                    when (state.addTrackUseCaseResponse.value) {
                        is ViewState.Done -> {
                            showMessage(R.string.unknown_error)
                        }
                        is ViewState.Empty -> {
                            showMessage(R.string.subscription_warning_max_track_is_three)
                        }
                        is ViewState.Loading -> {
                            // Loading and Refreshing both open the same dialog with the
                            // ADD_NEW_TRACK launch type.
                            findNavController().navigate(
                                R.id.action_addTrackFragment_to_torviLioDialogFragment,
                                bundleOf("launchType" to TorviLioLaunchType.ADD_NEW_TRACK),
                                null,
                            )
                        }
                        is ViewState.Refreshing -> {
                            findNavController().navigate(
                                R.id.action_addTrackFragment_to_torviLioDialogFragment,
                                bundleOf("launchType" to TorviLioLaunchType.ADD_NEW_TRACK),
                                null,
                            )
                        }
                        is ViewState.Error -> {
                        }
                        is ViewState.Offline -> {
                            // Offline leaves this screen by popping back; Error and Retrying do
                            // nothing beyond the binding update above.
                            findNavController().navigateUp()
                        }
                        is ViewState.Paused -> {
                            showMessage(R.string.track_already_exist_error)
                        }
                        is ViewState.Retrying -> {
                        }
                        is ViewState.Idle -> {
                            // Idle wipes stored settings and restarts at SplashActivity; finishing
                            // this activity keeps Back from returning to the cleared screen.
                            viewModel.localDataSource.clearSettings()
                            startActivity(Intent(requireActivity(), SplashActivity::class.java))
                            requireActivity().finish()
                        }
                    }
                }
            }
        }

        // A country picked elsewhere comes back under this key on this destination's entry and
        // becomes the selected country.
        getNavigationResult<CountryCode>(R.id.addTrackFragment, "KEY_SELECTED_COUNTRY_CODE") { countryCode ->
            viewModel.selectCountry(countryCode)
        }

        // On true the form is submitted with the text as it reads when the result arrives; false
        // is ignored.
        getNavigationResult<Boolean>(R.id.addTrackFragment, "KEY_PRO_DIALOG_RESULT_SUCCESS") { success ->
            if (success) {
                // Inside apply, this is the phone string, so the call is addTrack(name, phone).
                binding.phoneEditText.text.toString().apply {
                    viewModel.addTrack(binding.nameEditText.text.toString(), this)
                }
            }
        }

        // Same handling as the result above, under a second key.
        getNavigationResult<Boolean>(R.id.addTrackFragment, "KEY_CONFIRM") { success ->
            if (success) {
                binding.phoneEditText.text.toString().apply {
                    viewModel.addTrack(binding.nameEditText.text.toString(), this)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_track, container, false)
        // Pads layoutRoot by the status bar inset so content sits below it.
        binding.layoutRoot.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each of the four views gets its own listener holding this fragment, differing only in
        // the integer argument.
        binding.layoutSelectFromContacts.setOnClickListener(AddTrackClickListener(this, 0))
        binding.addButton.setOnClickListener(AddTrackClickListener(this, 1))
        binding.backImage.setOnClickListener(AddTrackClickListener(this, 2))
        binding.countryCodeLayout.setOnClickListener(AddTrackClickListener(this, 3))

        // Writes the typed name into uiState; the collector in onCreate then pushes that state
        // into the binding again.
        binding.nameEditText.addTextChangedListener(afterTextChanged = { s ->
            viewModel.uiState.value = AddTrackViewState.copy(viewModel.uiState.value, null, s.toString(), null, null, 13)
        })

        // Same round trip as the name field, with the phone text in the next slot.
        binding.phoneEditText.addTextChangedListener(afterTextChanged = { s ->
            viewModel.uiState.value = AddTrackViewState.copy(viewModel.uiState.value, null, null, s.toString(), null, 11)
        })
    }
}
