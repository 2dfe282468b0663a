package app.usecase

import app.payment.PaymentProvider
import app.payment.RestoreResult
import app.state.AddTrackDataSource
import app.state.ViewState
import domain.AddTrackRequestData
import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode

class AddTrackUseCase(
    private val paymentProvider: PaymentProvider,
    private val trackRemoteDataSource: AddTrackDataSource,
) {
    /** The subscriber id of the billing account is the user the server adds the track to. */
    suspend fun execute(trackName: String, countryCode: CountryCode, trackNationalNumber: String): ViewState =
        when (val restoreResult = paymentProvider.fetchPurchaserInfo()) {
            is RestoreResult.Success -> trackRemoteDataSource.addTrack(
                AddTrackRequestData(restoreResult.purchaserInfo.originalAppUserId, trackNationalNumber, trackName, countryCode.countryCode)
            )
            else -> ViewState.Done.INSTANCE
        }
}
