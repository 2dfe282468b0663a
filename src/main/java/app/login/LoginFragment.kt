/*
 * Shows the onboarding pager and login button, and moves to MainActivity once login succeeds.
 * onCreate starts collecting the view model's state, onCreateView inflates the binding that this
 * collector writes into, and onViewCreated sets up the pager adapter and the button listener.
 * Activity results from loginLauncher are passed to a CallbackAdapter built on this fragment.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dev.chrisbanes.insetter.applyInsetter
import countrycode.ClickDispatcher
import app.database.CallbackAdapter
import wa.online.tracker.familog.ui.login.LoginViewModel
import wa.online.tracker.familog.ui.main.MainActivity
import app.databinding.OnboardingBinding
import wa.online.tracker.familog.data.login.LoginResult

class LoginFragment : Hilt_LoginFragment() {

    lateinit var binding: OnboardingBinding

    val viewModel: LoginViewModel by viewModels()

    /**
     * This is a field initializer so the launcher is registered before the fragment is created,
     * which the Activity Result API requires.
     */
    @JvmField
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ) {
            CallbackAdapter(this).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs only while the fragment is at least STARTED, which comes after
        // onCreateView, so binding is set before the first state is written.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                binding.state = state
                // Pushes the new state into the views now rather than on the next frame.
                binding.executePendingBindings()
                // On success the activity is replaced by MainActivity and finished, so going back
                // does not return to login.
                if (state.loginResponse == LoginResult.Success) {
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingBinding.inflate(layoutInflater)
        // Pads the container by the status and navigation bar insets so content stays clear of the
        // system bars.
        binding.container.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = OnboardingPagerAdapter(
            requireContext(), childFragmentManager
        )
        binding.loginButton.setOnClickListener(ClickDispatcher(this))

    }
}
