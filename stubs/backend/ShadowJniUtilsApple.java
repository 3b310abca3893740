package backend;

import com.allevo.appframework.util.JniUtilsApple;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "native-lib" that JniUtilsApple loads and that the tree lacks.
 * Robolectric (src/test/resources/robolectric.properties, shadows=) loads this shadow instead:
 * System.loadLibrary becomes a no-op in the shadowed class, and its native methods return the
 * values below. They are this machine's own keys, not the product's; the backend stand-in reads
 * the same values, so the app's AES encryption and request signing run unchanged against it.
 */
@Implements(JniUtilsApple.class)
public class ShadowJniUtilsApple {

    @Implementation
    public static String signSecretApple() {
        return "standin-sign-secret-local";
    }

    /** 16 ASCII characters: an AES-128 key (JniUtilsApple uses getBytes() of the string). */
    @Implementation
    public static String aesKeyApple() {
        return "LocalApiKey16chr";
    }

    /** 16 ASCII characters: the CBC initialisation vector. */
    @Implementation
    public static String aesIvApple() {
        return "LocalApiIv16char";
    }

    @Implementation
    public static String aesRegisterKeyApple() {
        return "LocalRegKey16chr";
    }

    @Implementation
    public static String aesRegisterIvApple() {
        return "LocalRegIv16char";
    }
}
