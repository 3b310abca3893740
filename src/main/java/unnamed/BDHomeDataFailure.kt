package unnamed

/** The BD home page's figures could not be loaded; a non-empty message is shown as a toast. */
class BDHomeDataFailure(val message: String) : UiState()
