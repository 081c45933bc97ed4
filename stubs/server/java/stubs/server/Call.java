// Stand-in for the app's backend: one incoming request as seen by a route handler.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class Call {
    public String path;
    public Map<String, String> query;
    public JsonObject body;
    public State.Student user;
    public String token;

    /** Query parameter or top-level body field as a string, "" when absent or null. */
    public String q(String k) {
        String v = query.get(k);
        if (v != null) {
            return v;
        }
        JsonElement e = body.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
