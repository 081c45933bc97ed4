/*
 * Key-value cache stored as files in one directory below the app cache dir. get hands out one
 * instance per directory. put serializes the value, and write stores an 8-byte deadline header
 * followed by the bytes. The getters go through read, which checks the deadline before returning
 * the payload. write and read are synchronized on that shared instance.
 */
package com.prisavan.android.answer.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Small file cache under the app's cache dir ("ACache"): one file per key, holding the expiry time
 * (0 = never) and then either UTF-8 text or a serialized object. An expired entry reads as null
 * and is removed.
 */
public class ACache {
    /**
     * Holds one ACache per absolute directory path, so every caller shares the instance whose
     * synchronized methods guard the files.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public void put(String key, String value) {
        // Strings are stored with deadline 0, so they never expire.
        write(key, value.getBytes(StandardCharsets.UTF_8), 0);
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * @param saveTime seconds the value stays valid; -1 keeps it until it is overwritten
     */
    public void put(String key, Serializable value, int saveTime) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // With saveTime 60 at time t, the stored deadline is t + 60000 ms. A saveTime of 0, -1 or
        // any other value not above 0 stores 0, which never expires. A value that cannot be
        // serialized is not written, and any old entry stays.
        write(key, bytes.toByteArray(), saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, so the same key always maps to the
        // same file.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] data, long deadline) {
        if (!dir.exists()) {
            // The directory is created on demand, because it may not exist yet.
            dir.mkdirs();
        }
        // FileOutputStream truncates an existing file, so a put replaces the whole old entry.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long deadline = in.readLong();
            // An entry past its deadline is deleted here, after its stream is closed.
            if (deadline != 0 && System.currentTimeMillis() > deadline) {
                in.close();
                file.delete();
                return null;
            }
            // The first 8 bytes hold the long deadline, so a 108-byte file yields 100 bytes of
            // payload.
            byte[] data = new byte[(int) file.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
