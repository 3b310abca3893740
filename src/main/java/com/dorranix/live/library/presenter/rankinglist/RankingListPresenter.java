/*
 * Fetches a ranking list with a GET to a URL the caller supplies, sending a new parameter map and
 * handing the reply to a RankingListCallback that holds this presenter.
 */
package com.dorranix.live.library.presenter.rankinglist;

import unnamed.BasePresenter;
import unnamed.DefaultEntity;
import unnamed.HttpUtils;
import unnamed.ParamMapFactory;

public class RankingListPresenter extends BasePresenter {
    public final DefaultEntity model = new DefaultEntity();

    public final void loadRankingList(String url) {
        this.model.getClass();
        HttpUtils.requestGet(url, ParamMapFactory.newParamMap(), new RankingListCallback(this));
    }
}
