package com.prisavan.android.answer.wxapi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of origin (32 characters).
     */
    public static String MD5Encode(String origin) {
        try {
            // UTF-8 is fixed so the digest does not change with the platform's default charset; a
            // null origin throws a NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255 before formatting: byte -1 becomes
                // 255 and is written "ff", and 5 is padded to "05", so each byte gives two
                // characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must support MD5, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
