// Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCoreCallback): the callbacks of the stand-in client.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryResult;

public class IRongCoreCallback {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);

        public void onError(IRongCoreEnum.CoreErrorCode e, T t) { onError(e); }

        /** Where the client hands a result in; it reaches onSuccess unless a subclass takes it here. */
        public void onCallback(T t) { onSuccess(t); }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    public abstract static class OperationCallbackEx<T> {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, T t);
    }

    public interface PageResultCallback<T> {
        void onSuccess(PagingQueryResult<T> result);

        void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    /** Hands a page on to the wrapped callback. */
    public static class DefaultPageResultCallback<T> implements PageResultCallback<T> {
        private final PageResultCallback<T> callback;

        public DefaultPageResultCallback(PageResultCallback<T> callback) { this.callback = callback; }

        @Override
        public void onSuccess(PagingQueryResult<T> result) {
            if (callback != null) callback.onSuccess(result);
        }

        @Override
        public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
            if (callback != null) callback.onError(errorCode);
        }
    }

    public interface ExamineCreateGroupCallback {
        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode errorCode, List<String> errorKeys);
    }

    public interface CreateGroupCallback {
        void onSuccess(IRongCoreEnum.CoreErrorCode processCode);

        void onError(IRongCoreEnum.CoreErrorCode errorCode, String errorKey);
    }

    public interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
