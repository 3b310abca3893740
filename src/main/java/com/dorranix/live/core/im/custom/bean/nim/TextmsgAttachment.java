/*
 * Wraps a single text string packed and parsed under the "content" key. packData followed by
 * parseData restores the same content, and a missing key yields null.
 */
package com.dorranix.live.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;

public class TextmsgAttachment extends CustomAttachment {
    private String content;

    public TextmsgAttachment(int first, int second) {
        super(first, second);
    }

    public String getContent() {
        return content;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content",content);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.getString("content");
    }

    public void setContent(String content) {
        this.content = content;
    }
}
