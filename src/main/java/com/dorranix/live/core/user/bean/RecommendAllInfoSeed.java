/*
 * Groups three recommendation lists, for banners, rooms and users, into one Serializable bean with
 * plain accessors.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendAllInfoSeed implements Serializable {
    /**
     * Elements are typed as Object, so code reading these lists has to cast each item, and nothing
     * here checks the items' types. Each getter returns the stored reference and gives null until
     * its setter runs.
     */
    private List<Object> banner;
    private List<Object> recommendRooms;
    private List<Object> recommendUsers;

    public List<Object> getBanner() {
        return this.banner;
    }

    public List<Object> getRecommendRooms() {
        return this.recommendRooms;
    }

    public List<Object> getRecommendUsers() {
        return this.recommendUsers;
    }

    public void setBanner(List<Object> banner) {
        this.banner = banner;
    }

    public void setRecommendRooms(List<Object> recommendRooms) {
        this.recommendRooms = recommendRooms;
    }

    public void setRecommendUsers(List<Object> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }
}
