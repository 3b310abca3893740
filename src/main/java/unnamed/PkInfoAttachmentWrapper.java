package unnamed;

import com.dorranix.live.core.im.custom.bean.PkInfoAttachment;

/**
 * Event posted when a room PK message (first 65) arrives, carrying its attachment.
 */
public final class PkInfoAttachmentWrapper {
    public final PkInfoAttachment attachment;

    public PkInfoAttachmentWrapper(PkInfoAttachment attachment) {
        this.attachment = attachment;
    }
}
