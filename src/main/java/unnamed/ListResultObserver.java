package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Delivers a request's ServiceResultOrange into live data: kind 20 (the mic-count change, ActionTask)
 * posts the data to result and a failure's message to the second value; kind 25 (the approach list)
 * posts the list to result and a failure to the pager's errorData; kinds 1000/2000/3000 (the CP list
 * of FootprintViewModel) do the same with the page state posted to the pager's requestFlag.
 */
public final class ListResultObserver implements SingleObserver<Object> {
    public final int kind;
    public final MutableLiveData result;
    public final Object extra;

    public ListResultObserver(int kind, MutableLiveData result, Object extra) {
        this.kind = kind;
        this.result = result;
        this.extra = extra;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        ServiceResultOrange orange = (ServiceResultOrange) value;
        // Kinds 1000, 2000 and 3000: the CP list's first load, pull-to-refresh and next page; a
        // page of 25 or more means there may be more.
        if (kind >= 1000) {
            FootprintRepository pager = (FootprintRepository) extra;
            if (!orange.isSuccessOrange()) {
                pager.errorData.setValue(ObjectsUtil.failureState(orange.getCode(), kind, orange.getMessage()));
            } else if (kind == 3000) {
                result.setValue(ObjectsUtil.cpListStateForType2000((java.util.List) orange.getData(), result, pager.requestFlag, 25));
            } else {
                result.setValue(ObjectsUtil.cpListStateForType1000((java.util.List) orange.getData(), result, pager.requestFlag, 25));
            }
            return;
        }
        if (orange.isSuccessOrange()) {
            result.setValue(orange.getData());
        } else if (kind == 25) {
            ((FootprintRepository) extra).errorData.setValue(ObjectsUtil.failureState(orange.getCode(), 0, orange.getMessage()));
        } else {
            ((MutableLiveData) extra).setValue(orange.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (kind >= 1000) {
            ((FootprintRepository) extra).errorData.setValue(ObjectsUtil.errorState(e, kind));
        } else if (kind == 25) {
            ((FootprintRepository) extra).errorData.setValue(ObjectsUtil.errorState(e, 0));
        } else {
            ((MutableLiveData) extra).setValue(e.getMessage());
        }
    }
}
