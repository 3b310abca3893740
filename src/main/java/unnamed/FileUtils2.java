/*
 * Static helpers for local files: MD5 hex digests of files and strings, whole-file reads as bytes
 * or text, a byte-shift decoder built on the byte reader, extension parsing and recursive
 * deletion. Errors are caught and logged, so callers get an empty string or null instead of an
 * exception.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public abstract class FileUtils2 {
    public static final HashMap cache = new HashMap();
    /**
     * Returns 32 lowercase hex digits; a missing path, a directory or any read or digest error
     * gives an empty string.
     */
    public static String md5OfFile(File file) {
        if (file.exists() && file.isFile()) {
            byte[] buffer = new byte[1024];
            int length;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                    // read may return fewer than 1024 bytes, so only the first length bytes of the
                    // buffer are digested.
                    while ((length = in.read(buffer, 0, 1024)) != -1) {
                        digest.update(buffer, 0, length);
                    }
                } finally {
                    in.close();
                }
                byte[] bytes = digest.digest();
                StringBuilder sb = new StringBuilder();
                for (byte aByte : bytes) {
                    String sTemp = Integer.toHexString(0xFF & aByte);
                    // toHexString drops leading zeros, so 0x0A gives "a" and needs a '0' prefix to
                    // keep two digits per byte.
                    if (sTemp.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(sTemp);
                }
                return sb.toString();

            } catch (Exception e) {
                StringUtils2.logWithCause(e, new StringBuilder("file md5 error "));
            }
        }

        return "";
    }

    public static String getFileExtension(String pathWithFileName) {
        if (pathWithFileName.isEmpty()) {
            return null;
        }

        int lastDotIndex = pathWithFileName.lastIndexOf(".");
        if (lastDotIndex == -1) {
            return null;
        }

        String extension = pathWithFileName.substring(lastDotIndex + 1);

        // A slash after the last dot means the dot is in a folder name: "dir.v2/file" gives null,
        // "a/b.txt" gives "txt" and "name." gives an empty string.
        if (extension.indexOf("/") >= 0)
            return null;

        return extension;
    }

    public static String readDecodedFile(File file) {
        if (file.exists()) {
            try {
                byte[] fileData = readAllBytes(file);
                if (fileData == null || fileData.length == 0) {
                    return "";
                }

                // 逐字节减一解码，0 回绕为 255
                byte[] decoded = new byte[fileData.length];
                for (int i = 0; i < fileData.length; i++) {
                    // Bytes are signed in Java, so 0x80..0xFF arrive negative; 0x42 becomes 0x41,
                    // and 0x80 (-128) minus one casts back to 0x7F.
                    int b = fileData[i];
                    if (b == 0) {
                        decoded[i] = (byte) -1;
                    } else {
                        decoded[i] = (byte) (b - 1);
                    }
                }

                return new String(decoded, StandardCharsets.UTF_8);
            } catch (Exception e) {
                Log.e("FileUtils", "read deco file error: " + e.getMessage());
                return "";
            }
        }
        return "";
    }

    /**
     * The string's bytes use the platform default charset; %02x keeps leading zeros, so each
     * digest byte gives exactly two hex digits.
     */
    public static String md5String(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestBytes = md.digest(input.getBytes());

            StringBuilder sb = new StringBuilder();
            for (byte b : digestBytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            ViewFinder.log("MD5 出错：" + e.getMessage());
            return "";
        }
    }

    /**
     * An empty file gives a zero-length array, while a missing file or a read error gives null, so
     * callers must check for both.
     */
    public static byte[] readAllBytes(File file) {
        if (file.exists()) {
            FileInputStream fis = null;
            ByteArrayOutputStream bos = null;
            try {
                fis = new FileInputStream(file);
                bos = new ByteArrayOutputStream();
                byte[] bufferChunk = new byte[4096];
                int bytesRead;
                while ((bytesRead = fis.read(bufferChunk)) != -1) {
                    bos.write(bufferChunk, 0, bytesRead);
                }
                return bos.toByteArray();
            } catch (Exception e) {
                Log.e("FileUtils", "readAllBytesCompat error: " + e.getMessage());
            } finally {
                try {
                    if (fis != null) fis.close();
                    if (bos != null) bos.close();
                } catch (IOException e) {
                    Log.e("FileUtils", "close stream error: " + e.getMessage());
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Children go first because a directory must be empty to be deleted; their results are
     * ignored, so the return value only reports the top path, and null or a missing path gives
     * false.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) return false;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Uses the platform default charset; lines are rejoined with \n, so \r\n endings become \n,
     * and a missing or unreadable file gives an empty string.
     */
    public static String readFileText(File file) {
        if (file.exists()) {
            StringBuilder text = new StringBuilder();
            BufferedReader br = null;
            FileReader fr = null;
            try {
                fr = new FileReader(file);
                br = new BufferedReader(fr);
                String line;
                while ((line = br.readLine()) != null) {
                    text.append(line).append("\n");
                }
                // Drops the separator added after the last line, so a file holding "a\nb\n"
                // returns "a\nb".
                if (text.length() > 0) {
                    text.deleteCharAt(text.length() - 1);
                }
                return text.toString();
            } catch (Exception e) {
                Log.e("FileUtils", "read file error: " + e.getMessage());
            } finally {
                try {
                    if (br != null) br.close();
                    if (fr != null) fr.close();
                } catch (IOException e) {
                    Log.e("FileUtils", "close stream error: " + e.getMessage());
                }
            }
        }
        return "";
    }
}
