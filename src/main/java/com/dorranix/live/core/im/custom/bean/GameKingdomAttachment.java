/*
 * Holds the data of a kind 83 message as scalar fields plus a list of StreamerDetailDTO entries.
 * parseData reads no keys itself: it hands the data object's text to JsonParser, gets back a
 * separate GameKingdomAttachment, and copies that object's eight fields onto this one. toString
 * prints those eight fields but not first and second.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonParser;

public class GameKingdomAttachment extends CustomAttachment implements Serializable {
    private String nick;
    private int uid;
    private int streamerId;
    private int roomUid;
    private String avatar;
    private int streamerBallistic;
    private int coin;
    private List<StreamerDetailDTO> streamerDetail;

    public GameKingdomAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public String getNick() {
        return nick;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public int getStreamerBallistic() {
        return streamerBallistic;
    }

    public List<StreamerDetailDTO> getStreamerDetail() {
        return streamerDetail;
    }

    public int getStreamerId() {
        return streamerId;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        JsonParser jsonParser = new JsonParser();
        // The cast assumes the parser returns a GameKingdomAttachment; another type throws
        // ClassCastException and a null result throws on the next line, and either ends in a null
        // attachment when called from CustomAttachParser.
        GameKingdomAttachment customAttachment = (GameKingdomAttachment) jsonParser.fromJson(GameKingdomAttachment.class, data.toString());
        // Copying field by field, instead of keeping the parsed object, leaves this instance's
        // first and second as the constructor set them.
        nick = customAttachment.nick;
        uid = customAttachment.uid;
        streamerId = customAttachment.streamerId;
        roomUid = customAttachment.roomUid;
        avatar = customAttachment.avatar;
        streamerBallistic = customAttachment.streamerBallistic;
        coin = customAttachment.coin;
        // The list itself is not copied: this instance takes over the temporary object's
        // reference, which is dropped when parseData returns.
        streamerDetail = customAttachment.streamerDetail;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public void setStreamerBallistic(int streamerBallistic) {
        this.streamerBallistic = streamerBallistic;
    }

    public void setStreamerDetail(List<StreamerDetailDTO> streamerDetail) {
        this.streamerDetail = streamerDetail;
    }

    public void setStreamerId(int streamerId) {
        this.streamerId = streamerId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, and StreamerDetailDTO does not override
        // toString, so each entry shows only its class name and hash.
        return "GameKingdomAttachment{nick='" + this.nick + '\'' + ", uid=" + this.uid + ", streamerId=" + this.streamerId + ", roomUid=" + this.roomUid + ", avatar='" + this.avatar + '\'' + ", streamerBallistic=" + this.streamerBallistic + ", coin=" + this.coin + ", streamerDetail=" + this.streamerDetail + '}';
    }

    // 内部类
    public static class StreamerDetailDTO implements Serializable {
        /**
         * One entry of streamerDetail: plain fields with getters and setters and no logic, with a
         * position split into a key string and a value string.
         */
        private String color;
        private String positionKey;
        private String positionValue;
        private int seqNo;
        private String size;
        private int type;

        public String getColor() {
            return color;
        }

        public String getPositionKey() {
            return positionKey;
        }

        public String getPositionValue() {
            return positionValue;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public String getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setPositionKey(String positionKey) {
            this.positionKey = positionKey;
        }

        public void setPositionValue(String positionValue) {
            this.positionValue = positionValue;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
