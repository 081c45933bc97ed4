/*
 * Turns Base64-encoded ciphertext back into plaintext with an AES cipher and reports every bad
 * input, key or ciphertext as a null result instead of an exception.
 */
package com.prisavan.android.answer.utils;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * Base64-decodes data and decrypts it with AES (e.g. "AES/ECB/PKCS5Padding"; iv only for modes
     * that take one). Null when the input is empty or does not decrypt with the key.
     */
    public static byte[] decryptBase64AES(byte[] data, byte[] key, String transformation, byte[] iv) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // An empty iv counts as no IV, so ECB transformations work with null or zero-length
            // iv; a mode that needs an IV then fails in init and ends in the catch below.
            if (iv == null || iv.length == 0) {
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(encrypted);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
