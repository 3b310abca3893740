package unnamed

/** The receive records of one happy bag: loading, loaded (RecordsSuccess) or failed (ErrorModel). */
abstract class SingleHappyBagReceiveRecordsUiState

object LoadingStarted : SingleHappyBagReceiveRecordsUiState()
