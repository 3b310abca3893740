/*
 * Immutable snapshot of five per-room user flags with value equality. hashCode and toString also
 * include a kicked flag and kick end time that the class does not store, written as the constants
 * false and 0.
 */
package unnamed;

/**
 * Estado de sala de usuario.
 */
public final class LocalRoomUserState {
    public final boolean blackListed;
    public final boolean muted;
    public final boolean manager;
    public final boolean creator;
    public final boolean micMuted;

    public LocalRoomUserState(boolean blackListed, boolean muted, boolean manager, boolean creator, boolean micMuted) {
        this.blackListed = blackListed;
        this.muted = muted;
        this.manager = manager;
        this.creator = creator;
        this.micMuted = micMuted;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once. Otherwise all five flags must match, and any
        // other type is unequal.
        if (this != other) {
            if (!(other instanceof LocalRoomUserState)) return false;
            LocalRoomUserState that = (LocalRoomUserState) other;
            if (this.blackListed != that.blackListed) return false;

            if (this.muted != that.muted) return false;
            if (this.manager != that.manager) return false;
            if (this.creator != that.creator) return false;
            return this.micMuted == that.micMuted;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a blacklisted user starts at
        // 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.blackListed) * 31;
        // The fixed false and 0L are combined in the same slots for every instance. Equal objects
        // therefore still hash equally, since only the five stored flags vary.
        result = CommonUtils2.combineHash(result, 31, false);
        result = CommonUtils2.combineHash(result, 31, 0L);
        result = CommonUtils2.combineHash(result, 31, this.muted);
        result = CommonUtils2.combineHash(result, 31, this.manager);
        result = CommonUtils2.combineHash(result, 31, this.creator);
        return Boolean.hashCode(this.micMuted) + result;
    }

    @Override
    public String toString() {
        // The label and the isKicked and kickEndTime parts are fixed text. Only the five stored
        // flags vary between instances.
        return CommonUtils2.appendBoolean(new StringBuilder("LocalRoomStateUserState(isBlackList=").append(this.blackListed).append(", isKicked=false, kickEndTime=0, isMute=").append(this.muted).append(", isManager=").append(this.manager).append(", isCreator=").append(this.creator).append(", isMicMute="), this.micMuted, ")");
    }
}
