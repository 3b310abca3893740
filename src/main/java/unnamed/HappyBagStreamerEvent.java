package unnamed;

import com.dorranix.live.core.im.custom.bean.HappyBagStreamerAttachment;

/** Posted on the EventBus when a room's happy-bag streamer arrives; the room page leaves when it is its own room's. */
public final class HappyBagStreamerEvent {
    public final HappyBagStreamerAttachment streamer;

    public HappyBagStreamerEvent(HappyBagStreamerAttachment streamer) {
        this.streamer = streamer;
    }
}
