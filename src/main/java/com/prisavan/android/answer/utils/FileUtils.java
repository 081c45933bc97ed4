/*
 * Deletes a directory tree depth first, because a directory can be deleted only once it is empty.
 */
package com.prisavan.android.answer.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the directory with everything in it; true when it is gone.
     */
    public static boolean removeDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or an unreadable directory; then only dir itself
        // is deleted, which also removes a plain file.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Failures inside children are not checked here; they show only as the final
                    // dir.delete() returning false because dir is still not empty.
                    removeDir(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }
}
