/*
 * An OkHttp interceptor that, while the config's API encryption switch is on, replaces request
 * parameters with one encrypted "ed" parameter before passing the request down the chain. For the
 * config path with a JSON body, the whole body text is encrypted into a {"ed": ...} body. For
 * other requests, the query parameters (except ruid and rdevice_id) and the form fields are joined
 * into a URL-encoded string, encrypted, and sent as an "ed" query parameter or as an "ed" form
 * field. Requests that already carry "ed" pass through unchanged.
 */
package unnamed;

import android.content.Context;

import com.allevo.appframework.util.JniUtilsApple;
import com.allevo.appframework.util.config.BasicConfig;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class EncryptionInterceptor implements Interceptor {
    public final ConsumerLogger cipherHelper;

    public EncryptionInterceptor(Context context) {
        if (context != null) {
            context.getApplicationContext();
        }
        this.cipherHelper = new ConsumerLogger(5);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request encryptRequest;
            Request request = chain.request();
            try {
                // Any failure while encrypting is wrapped in an IOException, so it reaches the
                // caller as an I/O failure of this call.
                encryptRequest = encryptRequest(request);
            } catch (Exception e) {
                throw new IOException("Failed to encrypt request parameters", e);
            }
            return chain.proceed(encryptRequest);
        } catch (Throwable thrown) {
            // rethrow lets the checked IOException, from the wrapper or from proceed, escape even
            // though intercept declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public final Request encryptRequest(Request originalRequest) throws java.io.IOException, UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        boolean z;
        FormBody formBody;
        if (!BasicConfig.INSTANCE_Apple.isApiEncryptionEnabledApple()) {
            return originalRequest;
        }
        HttpUrl httpUrl = originalRequest.url();
        String str = originalRequest.method();
        RequestBody requestBody = originalRequest.body();
        MediaType contentType = requestBody == null ? null : requestBody.contentType();
        // Only this exact encoded path, with a content type containing "json" in any case (such as
        // "application/json; charset=utf-8"), takes the JSON route. The same path with any other
        // body type falls to the form/query route below.
        if ("/client/config/getData".equals(httpUrl.encodedPath()) && contentType != null && contentType.toString().toLowerCase(Locale.ROOT).contains("json")) {
            Buffer buffer2 = new Buffer();
            requestBody.writeTo(buffer2);
            String bodyText = buffer2.readUtf8();
            // nextValue parses only the first JSON value. Non-object values such as an array are
            // still encrypted, but the URL is then left as it was.
            Object jsonNextValue = new JSONTokener(bodyText).nextValue();
            boolean z3 = jsonNextValue instanceof JSONObject;
            // A JSON object that already carries "ed" is sent unchanged
            if (!z3 || !((JSONObject) jsonNextValue).has("ed")) {
                JSONObject jSONObject = new JSONObject();
                // The ciphertext comes from the original body text, not the parsed object, and the
                // new body keeps the original content type.
                String string = jSONObject.put("ed", BitmapDecoder.encrypt(bodyText, JniUtilsApple.aesKeyApple(), JniUtilsApple.aesIvApple())).toString();
                RequestBody requestBodyCreate = RequestBody.Companion.create(string, requestBody.contentType());
                Request.Builder requestBuilder = originalRequest.newBuilder();
                if (z3) {
                    // Query parameters also present in the JSON body are dropped from the URL
                    JSONObject jSONObject2 = (JSONObject) jsonNextValue;
                    HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                    // query(null) clears every parameter before the filtered ones are added back.
                    // For example, ?a=1&b=2 with body {"a":5} becomes ?b=2.
                    urlBuilder.query(null);
                    int i = 0;
                    while (true) {
                        if (i >= httpUrl.querySize()) {
                            break;
                        }
                        String paramName = httpUrl.queryParameterName(i);
                        if (!jSONObject2.has(paramName)) {
                            urlBuilder.addQueryParameter(paramName, httpUrl.queryParameterValue(i));
                        }
                        i++;
                    }
                    httpUrl = urlBuilder.build();
                }
                requestBuilder.url(httpUrl);
                requestBuilder.method(str, requestBodyCreate);
                return requestBuilder.build();
            }
        } else {
            if (requestBody instanceof FormBody) {
                formBody = (FormBody) requestBody;
            } else {
                formBody = null;
            }
            // An "ed" already in the query or the form means the request was handled before, so it
            // is returned unchanged.
            if (httpUrl.queryParameter("ed") == null) {
                if (formBody != null) {
                    for (int i2 = 0; i2 < formBody.size(); i2++) {
                        if ("ed".equals(formBody.name(i2))) {
                            return originalRequest;
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                int i3 = 0;
                boolean z4 = false;
                while (true) {
                    if (i3 >= httpUrl.querySize()) {
                        break;
                    }
                    String paramName2 = httpUrl.queryParameterName(i3);
                    // ruid and rdevice_id are left out of the plaintext and stay as clear query
                    // parameters, kept later by buildUrlWithParams.
                    if (!"ruid".equals(paramName2) && !"rdevice_id".equals(paramName2)) {
                        appendEncodedParam(sb, paramName2, httpUrl.queryParameterValue(i3));
                        z4 = true;
                    }
                    i3++;
                }
                // Form fields come after query parameters in the plaintext. For example, query
                // a=1&ruid=7 with form b="x y" gives "a=1&b=x+y".
                if (formBody != null) {
                    for (int i4 = 0; i4 < formBody.size(); i4++) {
                        appendEncodedParam(sb, formBody.name(i4), formBody.value(i4));
                    }
                    if (formBody.size() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // When only ruid or rdevice_id are present and the form is empty or absent, there
                // is nothing to encrypt and the request goes out unchanged.
                if (z4 || z) {
                    String encrypted = BitmapDecoder.encrypt(sb.toString(), JniUtilsApple.aesKeyApple(), JniUtilsApple.aesIvApple());
                    Request.Builder requestBuilder2 = originalRequest.newBuilder();
                    // With no form body, the ciphertext goes into the URL for GET and HEAD or when
                    // some other body exists; that other body is sent as it is. A form body, or a
                    // bodiless method such as DELETE, takes the else branch and the ciphertext
                    // goes into a new form body.
                    if (formBody == null && (requestBody != null || "GET".equalsIgnoreCase(str) || "HEAD".equalsIgnoreCase(str))) {
                        requestBuilder2.url(buildUrlWithParams(httpUrl, true, encrypted));
                    } else {
                        if (z4) {
                            // The URL is rebuilt only when query parameters were moved into the
                            // ciphertext, which strips them while keeping ruid and rdevice_id.
                            requestBuilder2.url(buildUrlWithParams(httpUrl, false, null));
                        }
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("ed", encrypted);
                        requestBuilder2.method(str, builder.build());
                    }
                    return requestBuilder2.build();
                }
            }
        }
        return originalRequest;
    }

    // Keeps only "ruid" and "rdevice_id" from the original query and optionally appends "ed"
    public static HttpUrl buildUrlWithParams(HttpUrl httpUrl, boolean z, String str) {
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        urlBuilder.query(null);
        int i = 0;
        while (true) {
            if (i >= httpUrl.querySize()) {
                break;
            }
            String paramName = httpUrl.queryParameterName(i);
            if ("ruid".equals(paramName) || "rdevice_id".equals(paramName)) {
                urlBuilder.addQueryParameter(paramName, httpUrl.queryParameterValue(i));
            }
            i++;
        }
        // When z is false the str argument is ignored, so callers pass null.
        if (z) {
            urlBuilder.addQueryParameter("ed", str);
        }
        return urlBuilder.build();
    }

    /**
     * Only the value is URL-encoded as UTF-8: spaces become '+', and a null value gives "name=".
     * The name is appended as it is.
     */
    public static void appendEncodedParam(StringBuilder sb, String str, String str2) throws UnsupportedEncodingException {
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(str);
        sb.append('=');
        if (str2 == null) {
            str2 = "";
        }
        sb.append(URLEncoder.encode(str2, "utf-8"));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast causes no ClassCastException and the original
        // throwable propagates. The RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
