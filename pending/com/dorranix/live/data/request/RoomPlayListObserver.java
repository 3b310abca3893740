package com.dorranix.live.data.request;

import io.reactivex.disposables.Disposable;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.room.bean.RoomGamePanelListInfo;

import java.util.ArrayList;

import unnamed.BindingAdapters;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherRegistry;
import kotlinx.coroutines.Dispatchers;
import unnamed.ListUtils;
import unnamed.SingleListener;
import unnamed.TaskDispatcher;

/**
 * Holds one shared disposable in BindingAdapters.disposable, so overlapping requests overwrite
 * each other's handle.
 */
public final class RoomPlayListObserver implements SingleListener {
    @Override
    public void onSubscribe(Disposable disposable) {
        BindingAdapters.disposable = disposable;
    }

    @Override
    public void onSuccess(Object o) {
        ServiceResultOrange serviceResultOrange = (ServiceResultOrange) o;
        Disposable disposable = BindingAdapters.disposable;
        disposable.getClass();
        // getClass() throws if the handle is null; the request is disposed before the result is
        // used.
        disposable.dispose();
        if (serviceResultOrange.isSuccessOrange()) {
            ArrayList list;
            RoomGamePanelListInfo data = (RoomGamePanelListInfo) serviceResultOrange.getData();
            // A missing payload still launches the job, passing a null list.
            if (data != null) {
                list = data.getList();
            } else {
                list = null;
            }
            TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
            // The list is handed to a coroutine on the IO dispatcher; failed results launch
            // nothing.
            CoroutineLauncher.launch(ListUtils.scopeOf(Dispatchers.getIO()), null, null, new ReportRequestLychee$getRoomPlayListLychee$1$onSuccess$1(list, null), 3);
        }
    }

    @Override
    public void onError(Throwable th) {
        Disposable disposable = BindingAdapters.disposable;
        disposable.getClass();
        disposable.dispose();
    }
}
