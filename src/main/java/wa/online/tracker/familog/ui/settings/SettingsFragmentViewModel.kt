package wa.online.tracker.familog.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthDataSource
import app.local.LocalDataSource
import app.settings.ui.SettingsFragmentViewState
import settings.SettingsData
import settings.SettingsStore

class SettingsFragmentViewModel(
    private val settingsStore: SettingsStore,
    @JvmField val repository: LocalDataSource,
    @JvmField val authSource: AuthDataSource,
) : ViewModel() {

    @JvmField
    val mutableState = MutableLiveData(SettingsFragmentViewState(authSource.userId(), settingsStore.getSettings()))

    /** Online notifications. */
    fun setOnlineNotificationsEnabled(enabled: Boolean) = save(SettingsData(enabled, mutableState.value!!.settingsData.offlineNotificationsEnabled, 0))

    /** Offline notifications. */
    fun setOfflineNotificationsEnabled(enabled: Boolean) = save(SettingsData(mutableState.value!!.settingsData.onlineNotificationsEnabled, enabled, 0))

    private fun save(settingsData: SettingsData) {
        settingsStore.save(settingsData)
        mutableState.value = SettingsFragmentViewState.copy(mutableState.value!!, null, settingsData, 1)
    }
}
