/*
 * Serializable contract whose implementers produce a string from a send flag, or an org.json
 * JSONObject.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

import org.json.JSONObject;

public interface MsgAttachmentOrange extends Serializable {

    String toJsonOrange(boolean send);

    JSONObject toJsonOrange();
}
