/*
 * Holds the state streams of a live room screen: thirteen ObservableData subjects, one EventData
 * and a RoomPkPresenter. All of them are created in the constructor and are final, so views and
 * observers always see the same instances. refresh is the only method. It hands three of the
 * subjects and the presenter to the request observer.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class LiveRoomViewModel extends BaseViewModel {
    public final ObservableData bannerSubject;
    public final EventData eventBus;
    public final ObservableData giftSubject;
    public final ObservableData liveSubject;
    public final ObservableData micSubject;
    public final ObservableData notifySubject;
    public final ObservableData pkSubject;
    /**
     * The same presenter instance goes to every refresh subscriber, so any state it keeps carries
     * over from one request to the next.
     */
    public final RoomPkPresenter presenter;
    public final ObservableData rankSubject;
    public final ObservableData roomSubject;
    public final ObservableData seatSubject;
    public final ObservableData sessionSubject;
    public final ObservableData stageSubject;
    public final ObservableData toastSubject;
    public final ObservableData userSubject;

    public LiveRoomViewModel() {
        this.pkSubject = new ObservableData();
        this.userSubject = new ObservableData();
        this.roomSubject = new ObservableData();
        this.giftSubject = new ObservableData();
        this.micSubject = new ObservableData();
        this.seatSubject = new ObservableData();
        this.rankSubject = new ObservableData();
        this.liveSubject = new ObservableData();
        this.stageSubject = new ObservableData();
        this.notifySubject = new ObservableData();
        this.bannerSubject = new ObservableData();
        this.toastSubject = new ObservableData();
        this.eventBus = new EventData();
        this.sessionSubject = new ObservableData();
        // errorReporter is inherited from BaseViewModel, so the presenter gets whatever value the
        // superclass constructor left there.
        this.presenter = new RoomPkPresenter(this.errorReporter);
    }

    /**
     * Fetches the PK hall on the io scheduler and delivers the response on the main thread to a
     * SharedStateHolder with index 17. That observer holds the user (won), gift (waiting) and mic
     * (ongoing) subjects and the presenter.
     */
    public final void refresh() {
        RoomPkPresenter requestPresenter = this.presenter;
        // These getClass calls only serve as null checks. Each would throw NullPointerException on
        // a null before the request is built.
        requestPresenter.getClass();
        ObservableData userSubject = this.userSubject;
        userSubject.getClass();
        this.roomSubject.getClass();
        ObservableData giftSubject = this.giftSubject;
        giftSubject.getClass();
        ObservableData micSubject = this.micSubject;
        micSubject.getClass();
        this.rankSubject.getClass();
        // A fresh parameter map is built on each call, so parameters from one refresh never leak
        // into the next.
        HashMap params = ParamMapFactory.create();
        // Each refresh call starts its own request on the io scheduler. Overlapping calls can
        // therefore finish in any order and deliver to the same subjects.
        LinkedHashMap headers = ApiClient.headerMap;
        ((LiveApi) ApiClient.getService()).getPkHall(params)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new SharedStateHolder(17, userSubject, giftSubject, micSubject, requestPresenter));
    }
}
