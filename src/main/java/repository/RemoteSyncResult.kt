package repository

sealed class RemoteSyncResult {
    class Success : RemoteSyncResult()

    data class Failure(val error: Throwable) : RemoteSyncResult()
}
