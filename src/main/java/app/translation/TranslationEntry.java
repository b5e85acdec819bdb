/*
 * Carries one translatable text record (key, value, comment, group, translation and array index)
 * and converts it to and from JSON whose field names are Italian. fromJson copies each string
 * field only when its key is present, but always reads indice_array, so an object without it makes
 * fromJson print the error and return null. toString writes only the non-null strings plus the
 * index, so the keys a parsed record had come back out.
 */
package app.translation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationEntry implements Serializable {
    public String key;
    public String value;
    public String comment;
    public String group;
    public String translation;
    /**
     * Stays -1 only for entries built directly; fromJson either replaces it or returns null.
     */
    public int arrayIndex = -1;

    public static TranslationEntry fromJson(JSONObject json) {
        TranslationEntry entry = new TranslationEntry();
        try {
            if (json.has("chiave")) {
                entry.key = json.getString("chiave");
            }
            if (json.has("valore")) {
                entry.value = json.getString("valore");
            }
            if (json.has("commento")) {
                entry.comment = json.getString("commento");
            }
            if (json.has("raggruppamento")) {
                entry.group = json.getString("raggruppamento");
            }
            if (json.has("traduzione")) {
                entry.translation = json.getString("traduzione");
            }
            entry.arrayIndex = json.getInt("indice_array");
            return entry;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String toString() {
        JSONObject json = new JSONObject();
        try {
            if (key != null) {
                json.put("chiave", key);
            }
            if (value != null) {
                json.put("valore", value);
            }
            if (comment != null) {
                json.put("commento", comment);
            }
            if (group != null) {
                json.put("raggruppamento", group);
            }
            if (translation != null) {
                json.put("traduzione", translation);
            }
            // Written even at its default of -1, so the output always carries the key that
            // fromJson needs.
            json.put("indice_array", this.arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
