package unnamed

/** Sending the BD gift failed; a non-empty message is shown as a toast. */
class SendGiftFailure(val message: String) : UiState()
