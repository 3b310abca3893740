/*
 * Immutable event carrying a subscription status, an activity id and a subscriber count, compared
 * by value across all three fields.
 */
package unnamed;

/**
 * 订阅状态更新事件
 */
public final class SubscriptionStatusEvent {

    /**
     * 订阅状态
     */
    public final int subscribeStatus;

    /**
     * 活动ID
     */
    public final int activityId;

    /**
     * 订阅数量
     */
    public final int subscribeNum;

    public SubscriptionStatusEvent(int subscribeStatus, int activityId, int subscribeNum) {
        this.subscribeStatus = subscribeStatus;
        this.activityId = activityId;
        this.subscribeNum = subscribeNum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatusEvent other)) {
            return false;
        }
        return subscribeStatus == other.subscribeStatus && activityId == other.activityId && subscribeNum == other.subscribeNum;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. So (1, 2, 3) gives 1*31 = 31, then (2 + 31)*31
        // = 1023, then 3 + 1023 = 1026.
        int result = Integer.hashCode(subscribeStatus) * 31;
        int combined = (Integer.hashCode(activityId) + result) * 31;
        return Integer.hashCode(subscribeNum) + combined;
    }

    @Override
    public final String toString() {
        // The printed class name and the labels currentSubscribeStatus, aid and subNum differ from
        // this class's own names.
        return new StringBuilder("UpdateRoomActivitySubscriptionStatusEventOrange(currentSubscribeStatus=").append(subscribeStatus).append(", aid=").append(activityId).append(", subNum=")
                .append(subscribeNum).append(")").toString();
    }
}
