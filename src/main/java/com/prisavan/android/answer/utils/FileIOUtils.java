/*
 * Reads a whole file into memory as a string and turns every I/O failure into a null result.
 */
package com.prisavan.android.answer.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * The file's content as UTF-8 text; null when it cannot be read.
     */
    public static String readFile2String(File file) {
        // A missing file raises FileNotFoundException, an IOException, so it also yields null; a
        // null file throws NullPointerException, which is not caught.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Bytes are decoded only after all chunks are joined, so a multi-byte UTF-8 character
            // split across two 8192-byte reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
