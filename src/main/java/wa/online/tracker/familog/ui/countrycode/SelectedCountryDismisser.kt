/*
 * Sends the picked country code back through the navigation result, waits briefly and then closes
 * the dialog. SelectedCountryDismisser wraps that sequence as a suspend function of a
 * CoroutineScope.
 */
package wa.online.tracker.familog.ui.countrycode

import countrycode.CountryCodeItemViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import navigation.setNavigationResult

internal suspend fun CountryCodeDialogFragment.dismissWithSelection(countryCode: CountryCodeItemViewState) {
    setNavigationResult("KEY_SELECTED_COUNTRY_CODE", countryCode.countryCode)
    // Give the result time to be delivered before the dialog goes away
    delay(200L)
    dismiss()
}

class SelectedCountryDismisser(
    private val fragment: CountryCodeDialogFragment,
    private val countryCode: CountryCodeItemViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. Because delay is cancellable, cancelling the caller during
     * the 200 ms wait skips dismiss() but leaves the result already set.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.dismissWithSelection(countryCode)
}
