// Stand-in for the app's backend: the files this server makes or receives (uploaded photos, contracts, course pages), served under files/.
package stubs.server;

import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ServedFiles {
    private static final Map<StubServer, ServedFiles> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public static class Stored {
        public final String type;
        public final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, Stored> files = new ConcurrentHashMap<>();

    public static ServedFiles of(StubServer s) {
        return BY_SERVER.computeIfAbsent(s, k -> new ServedFiles());
    }

    /** The file served at files/&lt;name&gt;, or null. */
    public Stored get(String name) {
        return files.get(name);
    }

    /** Stores the file and returns its URL on this server. */
    String put(String base, String name, String type, byte[] bytes) {
        files.put(name, new Stored(type, bytes));
        return base + "files/" + name;
    }

    /** Stores a Base64 image (a "data:...;base64," prefix and line breaks allowed) under prefix + id; returns its URL. */
    String putImage(String base, String prefix, long id, String base64) {
        String text = base64 == null ? "" : base64.trim();
        int comma = text.startsWith("data:") ? text.indexOf(',') : -1;
        if (comma >= 0) {
            text = text.substring(comma + 1);
        }
        if (text.isEmpty()) {
            throw new Fail(0, "请选择图片");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new Fail(0, "图片格式不正确");
        }
        String type;
        String ext;
        if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            type = "image/png";
            ext = ".png";
        } else if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            type = "image/jpeg";
            ext = ".jpg";
        } else {
            throw new Fail(0, "图片格式不正确");
        }
        return put(base, prefix + id + ext, type, bytes);
    }
}
