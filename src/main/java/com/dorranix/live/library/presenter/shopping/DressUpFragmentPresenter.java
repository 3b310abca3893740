/*
 * Sends the dress-up shop's requests for two item kinds, headwear and gift cars, chosen by an int
 * category. Each method builds a fresh parameter map, picks a path by category, posts it, and
 * passes a callback holding this presenter, so results come back through the callbacks rather than
 * return values. Every method first checks model and silently does nothing when it is null; the
 * constructor fills it, so this only happens if a caller clears the public field.
 */
package com.dorranix.live.library.presenter.shopping;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.DynamicTextFitGroupStateSaver;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

public class DressUpFragmentPresenter extends BasePresenter {

    public DynamicTextFitGroupStateSaver model;

    public DressUpFragmentPresenter() {
        if (this.model == null) {
            this.model = new DynamicTextFitGroupStateSaver();
        }
    }

    /**
     * Posts one page of up to 100 items; category 0 selects headwear and any other value selects
     * gift cars, and the callback also receives the category so it can tell the replies apart.
     */
    public final void loadItems(int category, int pageNum) {
        if (this.model == null) {
            return;
        }
        HashMap<String, String> paramMap = ParamMapFactory.newParamMap();
        paramMap.put("pageNum", pageNum + "");
        paramMap.put("pageSize", "100");
        HttpUtils.requestPost(category == 0
                        ? MiscUtils2.baseUrl.concat("/headwear/list")
                        : MiscUtils2.baseUrl.concat("/giftCar/list"),
                paramMap,
                new DressUpListCallback(this, category));
    }

    public final void useItem(int category, int itemId) {
        if (this.model == null) {
            return;
        }
        HashMap<String, String> paramMap = ParamMapFactory.newParamMap();
        // The id key follows the same category test as the URL, so category 0 with itemId 7 sends
        // headwearId=7 to /headwear/use.
        paramMap.put(category == 0 ? "headwearId" : "carId", String.valueOf(itemId));
        HttpUtils.requestPost(category == 0
                        ? MiscUtils2.baseUrl.concat("/headwear/use")
                        : MiscUtils2.baseUrl.concat("/giftCar/use"),
                paramMap,
                new UseItemCallback(this, itemId));
    }

    public final void loadItemPage(int category, int pageNum, int pageSize, boolean isUserPage) {
        if (this.model == null) {
            return;
        }
        HashMap<String, String> paramMap = ParamMapFactory.newParamMap();
        paramMap.put("pageNum", pageNum + "");
        paramMap.put("pageSize", pageSize + "");
        // isUserPage picks the user's own list over the mall list, then category picks the kind.
        // For example, false with category 1 gives /giftCar/listMall, and true with category 0
        // gives /headwear/user/list.
        HttpUtils.requestPost(isUserPage
                        ? category == 0
                        ? MiscUtils2.baseUrl.concat("/headwear/user/list")
                        : MiscUtils2.baseUrl.concat("/giftCar/user/list")
                        : category == 0
                        ? MiscUtils2.baseUrl.concat("/headwear/listMall")
                        : MiscUtils2.baseUrl.concat("/giftCar/listMall"),
                paramMap,
                new ItemListCallback(this));
    }

    public final void giveItem(int category, String targetUid, String itemId) {
        if (this.model == null) {
            return;
        }
        HashMap<String, String> paramMap = ParamMapFactory.newParamMap();
        paramMap.put("targetUid", targetUid);
        // Here category 1 means a car and every other value means headwear, the opposite test from
        // the other methods, so category 2 gives headwear here but a car elsewhere; the URL is
        // built on tokenPrefix rather than baseUrl.
        if (category == 1) {
            paramMap.put("carId", itemId);
        } else {
            paramMap.put("headwearId", itemId);
        }
        HttpUtils.requestPost(category == 1
                        ? MiscUtils2.tokenPrefix.concat("/giftCar/give")
                        : MiscUtils2.tokenPrefix.concat("/headwear/give"),
                paramMap,
                new GiveItemCallback(this));
    }

    public final void buyItem(int category, int dateType, int itemId) {
        if (this.model == null) {
            return;
        }
        HashMap<String, String> paramMap = ParamMapFactory.newParamMap();
        // dateType goes out as the type field and is also passed to ValidityCallback along with
        // the category, so the callback knows which purchase it answers.
        paramMap.put("type", dateType + "");
        paramMap.put(category == 0 ? "headwearId" : "carId", itemId + "");
        HttpUtils.requestPost(category == 0
                        ? MiscUtils2.baseUrl.concat("/headwear/purse")
                        : MiscUtils2.baseUrl.concat("/giftCar/purse"),
                paramMap,
                new ValidityCallback(this, category, dateType));
    }
}
