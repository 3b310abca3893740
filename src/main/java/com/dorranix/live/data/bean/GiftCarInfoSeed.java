package com.dorranix.live.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftCarInfoSeed implements Serializable {
    /**
     * Starts null; the Lombok getter hands back this same list reference.
     */
    private List<GiftCarBeanSeed> list;

    /** Written out so Kotlin callers, compiled before Lombok runs, see it. */
    public List<GiftCarBeanSeed> getList() {
        return list;
    }
}
