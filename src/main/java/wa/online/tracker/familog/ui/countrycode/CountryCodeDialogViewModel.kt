/*
 * Loads the device's country codes once through DeviceCountryProvider and exposes them, wrapped in
 * CountryCodeList, as LiveData.
 */
package wa.online.tracker.familog.ui.countrycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.countrycode.DeviceCountryProvider
import countrycode.CountryCodeList
import kotlin.coroutines.EmptyCoroutineContext

class CountryCodeDialogViewModel(
    private val countryProvider: DeviceCountryProvider,
) : ViewModel() {

    @JvmField
    val countryCodeLiveData: LiveData<CountryCodeList> = liveData(context = EmptyCoroutineContext, timeoutInMs = 5000L) {
        val codes = countryProvider.getCountryCodes()
        emit(CountryCodeList(codes))
    }
}
