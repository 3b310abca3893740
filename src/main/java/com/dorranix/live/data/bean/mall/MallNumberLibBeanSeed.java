/*
 * Groups three lists: number entries, their levels and their classifications. The setters store
 * the given list references and the getters return those same references. A caller that edits a
 * returned list therefore edits the list this object holds. Each list is null until set.
 */
package com.dorranix.live.data.bean.mall;

import java.io.Serializable;
import java.util.List;

/**
 * 靓号商城中数字库的实体类
 */
public class MallNumberLibBeanSeed implements Serializable {

    /**
     * 靓号
     */
    private List<ErbanNoLibraryBeanSeed> erbanNoLibrary;

    /**
     * 靓号 等级
     */
    private List<ErbanNoLevelBeanRepSeed> erbanNoLevel;

    /**
     * 靓号 分类
     */
    private List<ErbanNoClassifyBeanRepSeed> erbanNoClassify;

    public List<ErbanNoClassifyBeanRepSeed> getErbanNoClassify() {
        return erbanNoClassify;
    }

    public List<ErbanNoLevelBeanRepSeed> getErbanNoLevel() {
        return erbanNoLevel;
    }

    public List<ErbanNoLibraryBeanSeed> getErbanNoLibrary() {
        return erbanNoLibrary;
    }

    public void setErbanNoClassify(List<ErbanNoClassifyBeanRepSeed> erbanNoClassify) {
        this.erbanNoClassify = erbanNoClassify;
    }

    public void setErbanNoLevel(List<ErbanNoLevelBeanRepSeed> erbanNoLevel) {
        this.erbanNoLevel = erbanNoLevel;
    }

    public void setErbanNoLibrary(List<ErbanNoLibraryBeanSeed> erbanNoLibrary) {
        this.erbanNoLibrary = erbanNoLibrary;
    }

    @Override
    public String toString() {
        // Each list prints through its elements' toString, so entries appear in their short
        // ErbanNoLibraryBean, ErbanNoLevelBean or ErbanNoClassifyBean form. A list that is not set
        // prints as null.
        return "MallNumberLibBean{" +
                "erbanNoLibrary=" + erbanNoLibrary +
                ", erbanNoLevel=" + erbanNoLevel +
                ", erbanNoClassify=" + erbanNoClassify +
                '}';
    }
}
