package unnamed

/** The BD gift was sent; SendGiftDialog says so and closes. */
object SendGiftSuccess : UiState()
