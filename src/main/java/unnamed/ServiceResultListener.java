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

    // The dress-up presenter's callbacks (DressUpFragmentPresenter), under the names above.
    /** A page of dress-up items (loadItemPage). */
    default void onItemPage(ServiceResultOrange result) {
        onResult(result);
    }

    default void onItemPageError(Exception exception) {
        onException(exception);
    }

    /** The dress-up list request (loadItems) failed. */
    default void onItemsFailed() {
        onStart2();
    }

    /** An item was given to another user. */
    default void onItemGiven() {
        onFinished();
    }

    default void onGiveItemFailed(String message) {
        onFailMessage(message);
    }

    /** An item was bought or renewed: its type and the validity the server returned. */
    default void onValidityLoaded(int type, int validity) {
        onCountChanged(type, validity);
    }

    default void onValidityFailed(String message) {
        onFailure(message);
    }

    /** An item was put on. */
    default void onItemUsed(int itemId) {
        onProgress(itemId);
    }

    default void onUseItemFailed(String message) {
        onMessage(message);
    }
}
