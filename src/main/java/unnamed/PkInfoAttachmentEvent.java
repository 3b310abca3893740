package unnamed;

/**
 * A room PK notice (attachment first 65) for the room page.
 */
public class PkInfoAttachmentEvent {
    public com.dorranix.live.core.im.custom.bean.PkInfoAttachment attachment;

    public PkInfoAttachmentEvent() {
    }

    public PkInfoAttachmentEvent(com.dorranix.live.core.im.custom.bean.PkInfoAttachment attachment) {
        this.attachment = attachment;
    }
}
