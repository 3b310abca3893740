/*
 * Fetches AES key and IV strings from a native library and uses them to decrypt Base64 text. The
 * library must load before any native method runs. decryptAes builds an AES/CBC/PKCS5 cipher from
 * two of these values and returns the plaintext as UTF-8.
 */
package com.allevo.appframework.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class JniUtilsApple {
    static {
        // If the library can't load, class initialization fails and no member here can be used.
        System.loadLibrary("native-lib");
    }

    public native static String signSecretApple();//获取签名/密钥

    public native static String aesKeyApple();

    public native static String aesIvApple();

    public native static String aesRegisterKeyApple();

    public native static String aesRegisterIvApple();

    public static String decryptAes(String content) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String keyPath = aesKeyApple();
        String ivPath = aesIvApple();

        // getBytes() uses the platform default charset. The key must come to 16, 24 or 32 bytes
        // and the IV to 16, or init throws.
        SecretKeySpec key = new SecretKeySpec(keyPath.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec paramSpec = new IvParameterSpec(ivPath.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
        byte[] bt = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(bt, "UTF-8");
    }

}
