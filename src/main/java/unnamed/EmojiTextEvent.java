package unnamed;

/** Event the chat screen subscribes to for quick emoji replies to a shared pretty-number card. */
public final class EmojiTextEvent {
}
