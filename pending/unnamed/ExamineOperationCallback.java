/*
 * Native completion callback that forwards an examine result, together with the stored
 * IExamineCallback, to one of two client methods chosen by operation type.
 */
package unnamed;

import io.rong.imlib.IExamineCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public final class ExamineOperationCallback implements NativeObject.OperationStringVectorCallback {

    public final int operationType;

    public final NativeClient client;

    public final IExamineCallback callback;

    public ExamineOperationCallback(NativeClient nativeClient, IExamineCallback callback, int operationType) {
        this.operationType = operationType;
        this.client = nativeClient;
        this.callback = callback;
    }

    @Override
    public final void OnOperationComplete(int errorCode, int resultCode, String error, String[] outputRecord) {
        // Operation type 0 passes both codes and the records to the client; any other type drops
        // resultCode. The error string is not forwarded on either path.
        if (this.operationType == 0) {
            this.client.vHmmHHT(this.callback, errorCode, resultCode, outputRecord);
            return;
        }

        this.client.mQGKHHN(this.callback, errorCode, outputRecord);
    }

}
