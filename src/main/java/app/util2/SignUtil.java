/*
 * encode digests the UTF-8 bytes of the text and writes each byte as two hex digits, giving 32
 * characters. sign is the same call under another name.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest helper for request signatures and vouchers: lowercase hex MD5 of the UTF-8 text.
 */
public class SignUtil {

    public static String encode(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes positive, so byte -1 prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(String str) {
        return encode(str);
    }
}
