/*
 * Holds the friend picker's paging state and sends its two requests through OkHttpManagerCherry.
 * Each callback posts into one of four LiveData fields instead of returning a value. refresh and
 * loadMore share loadPage and differ only in how they move pageNum and which LiveData gets the
 * page, so the screen can tell a replaced list from an appended one. pageNum is shared state, so
 * refresh must run before loadMore for paging to start at page 1.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;

import java.util.HashMap;

import unnamed.MiscUtils2;

/**
 * The "gift VIP to a friend" picker's data: the user's friends page by page ("/fans/pageFriend"),
 * and whether the VIP can be sent to the friend picked ("/userMember/canSendMember"). Results go
 * to firstPage, nextPage and sendResult; failed requests to error (code -1 when the request
 * itself failed).
 */
public final class VipMemberViewModel extends ViewModel {
    /**
     * Sent as pageSize with every page request, so each page holds up to 20 friends.
     */
    public final int pageSize = 20;
    public int currentType;
    /**
     * The page the next loadPage asks for. It starts at 1 and only refresh sets it back.
     */
    public int pageNum = 1;
    public final MutableLiveData<FansBeanRspSeed> firstPage = new MutableLiveData<>();
    public final MutableLiveData<FansBeanRspSeed> nextPage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendResult = new MutableLiveData<>();
    public final MutableLiveData<HttpApiException> error = new MutableLiveData<>();

    public void refresh(int type) {
        currentType = type;
        // Resetting pageNum before the request makes the first page page 1, whatever loadMore
        // calls came before.
        pageNum = 1;
        loadPage(firstPage);
    }

    public void loadMore(int type) {
        currentType = type;
        // pageNum moves forward before the request, so after refresh (page 1) the first loadMore
        // asks for page 2.
        pageNum++;
        loadPage(nextPage);
    }

    /**
     * target decides which LiveData gets a successful page. Failures from either caller go to the
     * shared error field.
     */
    private void loadPage(MutableLiveData<FansBeanRspSeed> target) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/fans/pageFriend"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<FansBeanRspSeed>>() {
                    @Override
                    public void onError(Exception e) {
                        // String.valueOf turns a null exception message into the text "null". The
                        // code -1 marks a failure that has no server code.
                        error.postValue(new HttpApiException(String.valueOf(e.getMessage()), -1, 1000));
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<FansBeanRspSeed> result) {
                        // A null result, or one the server flags as failed, goes to error. A null
                        // result carries an empty message and code -1.
                        if (result != null && result.isSuccessOrange()) {
                            // postValue is used because the callback may run off the main thread.
                            target.postValue(result.getData());
                        } else {
                            error.postValue(new HttpApiException(result != null ? String.valueOf(result.getMessage()) : "", result != null ? result.getCode() : -1, 1000));
                        }
                    }
                });
    }

    /** Asks whether the VIP goodsId can be sent to targetUid; sendResult gets the answer. */
    public void checkCanSend(String goodsId, long targetUid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("targetUid", String.valueOf(targetUid));
        // A null goodsId is left out of the request instead of being sent.
        if (goodsId != null) {
            params.put("goodsId", goodsId);
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/userMember/canSendMember"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>>() {
                    @Override
                    public void onError(Exception e) {
                        error.postValue(new HttpApiException(String.valueOf(e.getMessage()), -1, 1000));
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<Object> result) {
                        if (result != null && result.isSuccessOrange()) {
                            // sendResult only ever gets TRUE. A refusal arrives in error, with the
                            // server's code and message.
                            sendResult.postValue(Boolean.TRUE);
                        } else {
                            error.postValue(new HttpApiException(result != null ? String.valueOf(result.getMessage()) : "", result != null ? result.getCode() : -1, 1000));
                        }
                    }
                });
    }
}
