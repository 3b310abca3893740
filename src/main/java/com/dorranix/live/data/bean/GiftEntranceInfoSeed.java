package com.dorranix.live.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftEntranceInfoSeed implements Serializable {
    /**
     * Starts null; the Lombok getter hands back this same list reference.
     */
    private List<GiftEntranceBeanSeed> list;

    /** Written out so Kotlin callers, compiled before Lombok runs, see it. */
    public List<GiftEntranceBeanSeed> getList() {
        return list;
    }
}
