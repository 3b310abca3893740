package com.dorranix.live.core.gift;

import java.io.Serializable;
import java.util.List;

/**
 * The gift list and the version of its red dot (Gson, fields of the same names).
 */
public class GiftListInfoSeed implements Serializable {

    private List<GiftInfoSeed> list;
    private String giftDotVersion;

    public List<GiftInfoSeed> getList() {
        return list;
    }

    public void setList(List<GiftInfoSeed> list) {
        this.list = list;
    }

    public String getGiftDotVersion() {
        return giftDotVersion;
    }
}
