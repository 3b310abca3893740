package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.JniUtilsApple;
import com.dorranix.live.core.auth.TicketInfoGrape;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign-up, login and ticket against the backend stand-in, with requests encrypted into "ed" as
 * the app's EncryptionInterceptor does, with JniUtilsApple's keys (its native part is the
 * ShadowJniUtilsApple stand-in), and answers read back through JniUtilsApple.decryptAes and the
 * app's result and ticket beans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendServerTest {

    private final OkHttpClient client = new OkHttpClient();
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Takes the arguments as name, value pairs and joins them into a URL-encoded query string. For
     * example, ("phone","5560000","type","1") gives phone=5560000&type=1. That string is then
     * AES/CBC encrypted and Base64-encoded on one line. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException when it reaches the last name.
     */
    private static String ed(String... namesAndValues) throws Exception {
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // The ampersand is left out only before the first pair, because plain is empty only
            // then.
            plain.append(plain.length() > 0 ? "&" : "").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "utf-8"));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key and IV are the default-charset bytes of the strings JniUtilsApple returns, so
        // they match what the app encrypts with.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(JniUtilsApple.aesKeyApple().getBytes(), "AES"),
                new IvParameterSpec(JniUtilsApple.aesIvApple().getBytes()));
        return Base64.encodeToString(cipher.doFinal(plain.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private JsonObject post(String path, String... namesAndValues) throws Exception {
        // All fields travel as the single form field ed.
        FormBody body = new FormBody.Builder().add("ed", ed(namesAndValues)).build();
        return send(new Request.Builder().url(backend.baseUrl() + path).post(body).build());
    }

    private JsonObject get(String path, String... namesAndValues) throws Exception {
        // The Base64 text is URL-encoded again because it can contain plus, slash and equals
        // signs, and ruid=0 goes along with every GET.
        String url = backend.baseUrl() + path + "?ruid=0&ed=" + URLEncoder.encode(ed(namesAndValues), "utf-8");
        return send(new Request.Builder().url(url).build());
    }

    private JsonObject send(Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            // The reply body must be encrypted text that decrypts to a JSON object; any other JSON
            // shape makes getAsJsonObject throw IllegalStateException.
            return JsonParser.parseString(JniUtilsApple.decryptAes(response.body().string())).getAsJsonObject();
        }
    }

    @Test
    public void signUpThenLogInWithThePasswordAndGetATicket() throws Exception {
        assertEquals(200, get("/acc/sms", "phone", "5560000", "type", "1").get("code").getAsInt());
        String sms = backend.store.smsCodes.get("5560000");
        assertEquals(200, post("/acc/signup", "phone", "5560000", "smsCode", sms, "password", BackendServer.encrypt("pw1"), "countryCode", "US")
                .get("code").getAsInt());
        // The code was used up, and a wrong password is refused (sent in the app's encoding, as the login screens do).
        assertEquals(1333, post("/acc/signup", "phone", "5560000", "smsCode", sms, "password", "x").get("code").getAsInt());
        // The right phone with a different password is refused with code 1340.
        assertEquals(1340, post("/oauth/token", "username", "5560000", "password", BackendServer.encrypt("pw2"), "accessType", "1")
                .get("code").getAsInt());

        // An empty smsCode makes this a password login; its data carries the access_token and uid
        // used below.
        JsonObject account = post("/oauth/token", "username", "5560000", "password", BackendServer.encrypt("pw1"), "accessType", "1", "smsCode", "")
                .getAsJsonObject("data");
        JsonObject ticketResult = get("/oauth/ticket", "issue_type", "multi", "access_token", account.get("access_token").getAsString());
        // The TypeToken keeps the generic type, so the ticket data is parsed into the app's own
        // beans.
        ServiceResultOrange<TicketInfoGrape> result = new Gson().fromJson(ticketResult,
                new TypeToken<ServiceResultOrange<TicketInfoGrape>>() { }.getType());
        assertTrue(result.isSuccessOrange());
        TicketInfoGrape ticketInfo = result.getData();
        String ticket = ticketInfo.getTickets().get(0).getTicket();
        // The ticket's ruid must be the uid of the account that logged in.
        assertEquals(account.get("uid").getAsString(), ticketInfo.getRuid());

        JsonObject bound = get("/user/v2/isBindPhone", "uid", account.get("uid").getAsString(), "ticket", ticket);
        assertTrue(bound.getAsJsonObject("data").get("isBindPhone").getAsBoolean());
        // An unknown ticket is rejected with 401.
        assertEquals(401, get("/user/v2/isBindPhone", "uid", account.get("uid").getAsString(), "ticket", "nope")
                .get("code").getAsInt());

        // Logout drops the ticket and the access token.
        assertEquals(200, post("/acc/logout", "ticket", ticket).get("code").getAsInt());
        // After logout the old access token can no longer issue a ticket.
        assertEquals(401, get("/oauth/ticket", "access_token", account.get("access_token").getAsString()).get("code").getAsInt());
        assertFalse(backend.store.tickets.containsKey(ticket));
    }
}
