/*
 * Unpacks a zip archive into a directory in one pass over its entries. It creates directories as
 * needed and copies each file entry through an 8 KiB buffer. The first entry that cannot be placed
 * stops the pass with an IOException, and entries written before it stay on disk.
 */
package com.prisavan.android.answer.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Extracts every entry of zipFile under destDir (keeping the entry paths, replacing existing
     * files) and returns the files and directories written.
     */
    public static List<File> unzipFile(File zipFile, File destDir) throws IOException {
        List<File> files = new ArrayList<>();
        // The trailing separator makes the prefix test match only paths inside destDir: with
        // destDir /data/out, the path /data/out2/a does not start with "/data/out/".
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(destDir, entry.getName());
                // Canonical paths resolve ".." and symbolic links, so an entry named "../x"
                // resolves outside destDir and is refused before anything is written for it.
                if (!file.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("entry outside the target dir: " + entry.getName());
                }
                // A file is added before it is written, so the list holds directory entries too,
                // and a failed copy leaves its file on the list.
                files.add(file);
                if (entry.isDirectory()) {
                    // An existing directory is kept as it is; only a failed mkdirs is an error.
                    if (!file.exists() && !file.mkdirs()) {
                        throw new IOException("cannot create " + file);
                    }
                    continue;
                }
                File parent = file.getParentFile();
                // Parents are made here as well, because an archive may list a file without a
                // separate entry for its directory.
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                // FileOutputStream truncates an existing file, so the entry's bytes replace the
                // old content instead of being mixed with it.
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
        return files;
    }
}
