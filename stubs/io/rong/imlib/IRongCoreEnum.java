// Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCoreEnum): result codes of the stand-in client.
package io.rong.imlib;

public class IRongCoreEnum {
    /**
     * This stub has only these codes, while the real enum has many more; valueOf(int) maps any
     * other code to UNKNOWN.
     */
    public enum CoreErrorCode {
        SUCCESS(0, "success"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_CONNECTION_EXIST(34001, "connection exists"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        KICKED_FROM_CHATROOM(23410, "kicked from chat room"),
        RC_CHATROOM_NOT_EXIST(23411, "chat room does not exist"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        IPC_DISCONNECT(-2, "not connected"),
        RC_FRIEND_NEED_ACCEPT(25461, "friend request waits for acceptance"),
        RC_GROUP_NEED_INVITEE_ACCEPT(25427, "group invitation waits for acceptance"),
        UNKNOWN(-1, "unknown");

        public final int code;
        public final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }

        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode value : values()) {
                if (value.code == code) return value;
            }
            return UNKNOWN;
        }
    }

    public enum ChatRoomDestroyType { MANUAL, AUTO }
}
