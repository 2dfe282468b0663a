package app.state

import domain.AddTrackRequestData
import network.AddTrackRemoteDataSource
import wa.online.tracker.familog.data.api.model.AddTrackApiRequest

class AddTrackDataSource(
    private val remoteDataSource: AddTrackRemoteDataSource,
) {
    suspend fun addTrack(data: AddTrackRequestData): ViewState {
        val addTrackRequestData = AddTrackApiRequest(data.userId, data.phoneNumber, data.contactName, data.countryCode)
        val addTrackResponse = try {
            remoteDataSource.addTrack(addTrackRequestData)
        } catch (e: Exception) {
            // A failed request is reported as Done, not Error.
            return ViewState.Done
        }

        return try {
            // a response type that matches no known value is treated as null
            val responseType = AddTrackResponseType.values().firstOrNull {
                it.value == addTrackResponse.addTrackResponseType
            }
            // The mapping depends on the declaration order of AddTrackResponseType, so reordering
            // its entries changes the resulting state.
            when (responseType?.ordinal) {
                null -> ViewState.Done
                0 -> ViewState.Idle
                1 -> ViewState.Loading
                2 -> ViewState.Refreshing
                3 -> ViewState.Empty
                4 -> ViewState.Offline
                5 -> ViewState.Paused
                6 -> ViewState.Error
                7 -> ViewState.Retrying
                8 -> ViewState.Done
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // An ordinal above 8 throws and is caught here, so it also ends as Done.
            ViewState.Done
        }
    }
}
