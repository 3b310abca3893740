package unnamed;

/**
 * A room PK notice (attachment first 65) for the room page.
 */
public class PkInfoAttachmentEvent {
    public com.dorranix.live.core.im.custom.bean.PkInfoAttachmentYuzu attachment;

    public PkInfoAttachmentEvent() {
    }

    public PkInfoAttachmentEvent(com.dorranix.live.core.im.custom.bean.PkInfoAttachmentYuzu attachment) {
        this.attachment = attachment;
    }
}
