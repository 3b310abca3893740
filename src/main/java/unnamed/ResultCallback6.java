/*
 * Callback that receives either a result on success or the failure's exception.
 */
package unnamed;

public interface ResultCallback6 {
    public void onSuccess(Object result);

    public void onError(Exception exception);
}
