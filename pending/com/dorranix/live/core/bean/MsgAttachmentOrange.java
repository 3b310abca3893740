package com.dorranix.live.core.bean;

import java.io.Serializable;

import unnamed.ApiResponse2;

/**
 * Because this extends Serializable, implementations must keep all non-transient fields
 * serializable.
 */
public interface MsgAttachmentOrange extends Serializable {

    String toJsonOrange(boolean send);

    ApiResponse2 toJsonOrange();
}
