package datasource.subscription.sync

sealed class SyncResult {
    object Success : SyncResult()

    object Failure : SyncResult()
}
