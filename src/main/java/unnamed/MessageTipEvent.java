/*
 * Immutable event carrying one int count, equal to another only when the numbers match.
 */
package unnamed;

public final class MessageTipEvent {
    public final int number;

    public MessageTipEvent(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageTipEvent)) {
            return false;
        }
        return this.number == ((MessageTipEvent) other).number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(number);
    }

    @Override
    public final String toString() {
        return CommonHelper.buildIntString("GuildMessageTipEventOrange(number=", this.number, ")");
    }
}
