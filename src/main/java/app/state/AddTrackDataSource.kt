/*
 * Sends an add-track request and maps the server's response type to a ViewState. An exception from
 * the call or the mapping yields Done, and so does an unrecognised response type.
 */
package app.state

import domain.AddTrackRequestData
import app.api.ApiService
import wa.online.tracker.familog.data.api.model.AddTrackApiRequest

class AddTrackDataSource(
    private val remoteDataSource: ApiService,
) {
    suspend fun addTrack(data: AddTrackRequestData): ViewState {
        val apiRequest = AddTrackApiRequest(data.userId, data.phoneNumber, data.contactName, data.countryCode)
        val addTrackResponse = try {
            remoteDataSource.addTrack(apiRequest)
        } catch (e: Exception) {
            return ViewState.Done.INSTANCE
        }

        return try {
            // a response type that matches no known value is treated as null
            val responseType = AddTrackResponseType.values().firstOrNull {
                it.value == addTrackResponse.addTrackResponseType
            }
            // Mapping goes by the enum's declaration position, not its value. For example, the
            // third declared AddTrackResponseType (ordinal 2) yields Refreshing, so reordering the
            // constants changes the result.
            when (responseType?.ordinal) {
                null -> ViewState.Done.INSTANCE
                0 -> ViewState.Idle.INSTANCE
                1 -> ViewState.Loading.INSTANCE
                2 -> ViewState.Refreshing.INSTANCE
                3 -> ViewState.Empty.INSTANCE
                4 -> ViewState.Offline.INSTANCE
                5 -> ViewState.Paused.INSTANCE
                6 -> ViewState.Error.INSTANCE
                7 -> ViewState.Retrying.INSTANCE
                8 -> ViewState.Done.INSTANCE
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            ViewState.Done.INSTANCE
        }
    }
}
