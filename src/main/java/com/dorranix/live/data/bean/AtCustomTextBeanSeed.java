/*
 * Serializable holder for a text entry tied to a key and a user id, plus details of a quoted
 * message: picture, text, id and nickname. Plain accessors read and write each field, and clear()
 * resets all of them so one instance can be reused.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

public class AtCustomTextBeanSeed implements Serializable {

    private String key;
    private String text;
    private long uid;


    private String quotePic;
    private String quoteText;
    private String quoteMessageId;
    private String quoteNick;


    public AtCustomTextBeanSeed() {
    }

    /**
     * Sets every string field to the empty string and uid to 0, so getters return "" after clear;
     * a freshly built object holds null strings until they are set.
     */
    public void clear() {
        setText("");
        setKey("");
        setUid(0);
        setQuotePic("");
        setQuoteText("");
        setQuoteMessageId("");
        setQuoteNick("");
    }

    public String getQuotePic() {
        return quotePic;
    }

    public void setQuotePic(String quotePic) {
        this.quotePic = quotePic;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    public String getQuoteMessageId() {
        return quoteMessageId;
    }

    public void setQuoteMessageId(String quoteMessageId) {
        this.quoteMessageId = quoteMessageId;
    }

    public String getQuoteNick() {
        return quoteNick;
    }

    public void setQuoteNick(String quoteNick) {
        this.quoteNick = quoteNick;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
