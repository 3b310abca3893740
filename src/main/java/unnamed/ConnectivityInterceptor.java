package unnamed;

import android.content.Context;

import com.allevo.appframework.util.JniUtilsApple;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decrypts the API's answers: a body that EncryptionInterceptor's request made the server encrypt
 * (Base64 of the AES cipher text) is replaced by its plain JSON, so the converters read it as is.
 */
public final class ConnectivityInterceptor implements Interceptor {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    public final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * The server's cipher text back to plain text, with the keys of JniUtilsApple. Plain JSON (an
     * object or an array: the answer to a request that was not encrypted) is returned unchanged.
     */
    public static String decrypt(String cipherText) throws Exception {
        String trimmed = cipherText == null ? null : cipherText.trim();
        if (trimmed != null && (trimmed.startsWith("{") || trimmed.startsWith("["))) {
            return trimmed;
        }
        return JniUtilsApple.decryptAes(cipherText);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType type = body.contentType();
        String text = body.string();
        if (!text.trim().isEmpty()) {
            try {
                text = decrypt(text);
            } catch (Exception e) {
                throw new IOException("Failed to decrypt the response", e);
            }
        }
        return response.newBuilder().body(ResponseBody.create(text, type)).build();
    }
}
