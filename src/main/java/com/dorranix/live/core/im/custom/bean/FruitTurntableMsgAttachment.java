/*
 * Not built by CustomAttachParser: the caller supplies msg, and only content comes from a parsed
 * data object.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 水果转盘消息
 */
public class FruitTurntableMsgAttachment extends IMCustomAttachment {

    public FruitTurntableMsgAttachment(int type, int subType, String msg) {
        super(type, subType);
        this.msg = msg;
    }

    private String msg;
    private String content;

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public JSONObject packData() {
        JSONObject object=new JSONObject();
        // The whole message then nests as {"first","second","data":{"data":content,"msg":msg}},
        // and parseData reads back only the inner "data" key.
        object.put("data",content);
        object.put("msg",msg);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        content=data.getString("data");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
