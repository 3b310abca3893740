package com.dorranix.live.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftHeadwearInfoSeed implements Serializable {
    /**
     * Starts null; the Lombok getter hands back this same list reference.
     */
    private List<GiftHeadwearBeanSeed> list;

    /** Written out so Kotlin callers, compiled before Lombok runs, see it. */
    public List<GiftHeadwearBeanSeed> getList() {
        return list;
    }
}
