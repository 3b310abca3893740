/*
 * Serializable contract whose implementers turn themselves into a string, given a send flag.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

public interface MsgAttachmentLychee extends Serializable {

    String toJsonLychee(boolean send);
}
