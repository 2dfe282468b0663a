package wa.online.tracker.familog.ui.phoneconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PhoneDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.setNavigationResult
import wa.online.tracker.familog.R
import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode

/** Shows the number to add (arguments countryCode, nationalNumber) and sends KEY_CONFIRM back on confirm. */
class PhoneConfirmDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PhoneDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_phone_confirm, container, false)
        val countryCode = BundleCompat.getParcelable(requireArguments(), "countryCode", CountryCode::class.java)
        binding.textViewPhoneNumber.text = "+${countryCode?.countryCode} ${requireArguments().getString("nationalNumber")}"
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            setNavigationResult("KEY_CONFIRM", true)
            dismiss()
        }
        return binding.root
    }
}
