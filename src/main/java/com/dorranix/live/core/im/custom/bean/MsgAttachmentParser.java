/*
 * Declares a serializable parser that turns a string into a MsgAttachmentLychee.
 */
package com.dorranix.live.core.im.custom.bean;

import com.dorranix.live.core.bean.MsgAttachmentLychee;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {

    MsgAttachmentLychee parse(String str);
}
