package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.List;

/**
 * Only onFailMessage and onFinished must be implemented. Every other callback defaults to doing
 * nothing.
 */
public interface ServiceResultListener extends MvpView {
    void onFailMessage(String message);

    void onFinished();

    default void onCountChanged(int uploaded, int total) {
    }

    default void onException(Exception exception) {
    }

    default void onFailure(String failMessage) {
    }

    default void onItems(int index, List results) {
    }

    default void onMessage(String message) {
    }

    default void onProgress(int percent) {
    }

    default void onResult(ServiceResultOrange result) {
    }

    default void onStart2() {
    }
}
