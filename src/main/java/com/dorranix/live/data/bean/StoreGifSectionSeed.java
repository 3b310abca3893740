package com.dorranix.live.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 商店礼物分类
 */
public class StoreGifSectionSeed extends SectionEntity<StoreGiftListBeanSeed> {

    /** 0 for header and gift rows; StoreShopStatsSeed.ADD_ITEM marks the add placeholder row. */
    public int drawableId;

    /**
     * Builds a section header row.
     */
    public StoreGifSectionSeed(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds an item row wrapping one gift.
     */
    public StoreGifSectionSeed(StoreGiftListBeanSeed storeGiftListBeanSeed) {
        super(storeGiftListBeanSeed);
    }
}
