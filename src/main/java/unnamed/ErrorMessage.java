/*
 * Holds a message resource id, an optional format argument and whether the panel is dismissed,
 * with value equality over all three fields.
 */
package unnamed;

public final class ErrorMessage {
    public final boolean dismissPanel;
    public final Integer formatArg;
    public final int messageRes;

    public ErrorMessage(int messageRes, int flags, Integer num) {
        // Flag bit 2 discards num and bit 4 turns dismissPanel off. Flags 6 give a null formatArg
        // and dismissPanel false, while flags 0 keep num and dismiss the panel.
        Integer formatArg = (flags & 2) != 0 ? null : num;
        boolean dismissPanel = (flags & 4) == 0;
        this.messageRes = messageRes;
        this.formatArg = formatArg;
        this.dismissPanel = dismissPanel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        if (messageRes != errorMessage.messageRes || !ObjectsUtil.areEqual(formatArg, errorMessage.formatArg) || dismissPanel != errorMessage.dismissPanel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(messageRes) * 31;
        Integer num = formatArg;
        // Combines the fields as (messageRes * 31 + formatArg hash) * 31 + dismissPanel hash, with
        // a null formatArg counting as 0. For example, 5, null and true give 155 * 31 + 1231 =
        // 6036.
        return Boolean.hashCode(dismissPanel) + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(messageRes=");
        sb.append(messageRes);
        sb.append(", formatArg=");
        sb.append(formatArg);
        sb.append(", dismissPanel=");
        return CommonUtils2.appendBoolean(sb, dismissPanel, ")");
    }
}
