/*
 * Carries a room rule text and a nick as two flat keys, packed as they are and read back by
 * parseData.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomRuleAttachment extends IMCustomAttachment {

    private String rule;
    private String nick;

    public RoomRuleAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getRule() {
        return rule;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("rule", rule);
        object.put("nick", nick);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        setRule(data.getString("rule"));
        // nick changes only when the key is present, so a message without it keeps the earlier
        // nick, while a missing "rule" sets rule to null.
        if (data.containsKey("nick")) setNick(data.getString("nick"));
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
