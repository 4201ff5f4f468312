/*
 * Part of the backend stand-in (see Backend.java): its in-memory data, tables of JSON rows,
 * seeded from the data files the endpoints name (seed(..)) and reset to them for each start.
 */
package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Store {
    static final Gson GSON = new Gson();

    private final List<String> seeds = new ArrayList<>();
    private JsonObject tables = new JsonObject();
    private int nextId = 1000;

    /**
     * Adds the tables of a data file beside this class (each table: a JSON array of rows); rows of
     * a table that another file already seeded are added to it.
     */
    synchronized void seed(String file) {
        seeds.add(file);
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                if (tables.has(t.getKey())) {
                    tables.getAsJsonArray(t.getKey()).addAll(t.getValue().getAsJsonArray());
                } else {
                    tables.add(t.getKey(), t.getValue());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(file, e);
        }
    }

    /** Back to the seeded data. */
    synchronized void reset() {
        tables = new JsonObject();
        List<String> files = new ArrayList<>(seeds);
        seeds.clear();
        for (String f : files) seed(f);
        nextId = 1000;
    }

    /** The rows of a table (created empty when the seed has none). */
    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    public synchronized int newId() {
        return nextId++;
    }

    /** The rows of a table whose field equals the value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject first(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A JSON object from field/value pairs. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** Rows copied into a JSON array. */
    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) a.add(e);
        return a;
    }

    /** A page (1-based index) of rows. */
    public static <T> List<T> page(List<T> rows, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<T>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }
}
