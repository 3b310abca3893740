package com.dorranix.live.data.request;

import io.reactivex.disposables.Disposable;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.room.bean.RoomGamePanelListInfo;

import java.util.ArrayList;

import unnamed.BindingAdapters;
import unnamed.GameConfigRepository;
import unnamed.SingleListener;

/**
 * Publishes its disposable in BindingAdapters.disposable and keeps its own handle, so each
 * request disposes only its own subscription.
 */
public final class RoomPlayListObserver implements SingleListener {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        BindingAdapters.disposable = disposable;
    }

    @Override
    public void onSuccess(Object o) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) o;
        Disposable disposable = this.disposable;
        disposable.getClass();
        // getClass() throws if the handle is null; the request is disposed before the result is
        // used.
        disposable.dispose();
        if (serviceResult.isSuccessOrange()) {
            ArrayList list;
            RoomGamePanelListInfo data = (RoomGamePanelListInfo) serviceResult.getData();
            // A missing payload still launches the job, passing a null list.
            if (data != null) {
                list = data.getList();
            } else {
                list = null;
            }
            // The games are kept for the room's game panel; failed results keep the earlier list.
            GameConfigRepository.saveGameList(list);
        }
    }

    @Override
    public void onError(Throwable th) {
        Disposable disposable = this.disposable;
        disposable.getClass();
        disposable.dispose();
    }
}
