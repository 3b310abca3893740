package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ResponseBody$Companion$asResponseBody$1;

/**
 * Holds a response together with a value and a body. toString shows only the response.
 */
public final class ResponseWrapper {
   public final Response response;
   public final Object value;
   public final ResponseBody responseBody;

   public ResponseWrapper(Response response, Object value, ResponseBody$Companion$asResponseBody$1 responseBody) {
      this.response = response;
      this.value = value;
      this.responseBody = responseBody;
   }

   @Override
   public final String toString() {
      return this.response.toString();
   }
}
