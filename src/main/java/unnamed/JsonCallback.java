/*
 * Callback that receives either a Facebook error or a JSON result object.
 */
package unnamed;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface JsonCallback {
    void onError(FacebookException e);

    void onSuccess(JSONObject resultObject);
}
