package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds a response together with a value and a body. toString shows only the response.
 */
public final class ResponseWrapper {
   public final Response response;
   public final Object value;
   public final ResponseBody responseBody;

   public ResponseWrapper(Response response, Object value, ResponseBody responseBody) {
      this.response = response;
      this.value = value;
      this.responseBody = responseBody;
   }

   @Override
   public final String toString() {
      return this.response.toString();
   }
}
