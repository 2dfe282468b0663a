package addtrack

import android.net.Uri
import contact.ContactResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wa.online.tracker.familog.ui.addtrack.AddTrackViewModel

/** Reads the picked contact and fills name, country and number; the country is looked up by dial code. */
class ReadContactJob(
    private val viewModel: AddTrackViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contact = withContext(Dispatchers.IO) { viewModel.contactReader.read(uri) } as? ContactResult.Success ?: return
        val state = viewModel.uiState.value
        // a dial code shared by several countries keeps the chosen one when it has that code
        val country = state.selectedCountryCode?.takeIf { it.countryCode == contact.countryCode }
            ?: viewModel.contactReader.countryProvider.getCountryCodes().firstOrNull { it.countryCode == contact.countryCode }
        viewModel.uiState.value = AddTrackViewState(
            country ?: state.selectedCountryCode, contact.name ?: state.trackName, contact.nationalNumber, state.addTrackUseCaseResponse
        )
    }
}
