/*
 * Holds one splash entry as a serializable bean: a picture, a link and an int type, each with a
 * getter and setter, plus a toString that prints all three fields.
 */
package com.dorranix.live.core.initial;

import java.io.Serializable;

public class SplashComponent implements Serializable {


    private String pict;
    private String link;
    private int type;//跳转类型


    public String getPict() {
        return pict;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null strings still print inside quotes: pict "a.png", link null and type 2 give
        // SplashComponent{pict='a.png', link='null', type=2}.
        StringBuilder sb = new StringBuilder("SplashComponent{");
        sb.append("pict='").append(pict).append('\'');
        sb.append(", link='").append(link).append('\'');
        sb.append(", type=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
