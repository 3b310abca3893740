package unnamed;

import com.dorranix.live.core.im.custom.bean.PkInfoAttachmentYuzu;

/**
 * Event posted when a room PK message (first 65) arrives, carrying its attachment.
 */
public final class PkInfoAttachmentWrapper {
    public final PkInfoAttachmentYuzu attachment;

    public PkInfoAttachmentWrapper(PkInfoAttachmentYuzu attachment) {
        this.attachment = attachment;
    }
}
