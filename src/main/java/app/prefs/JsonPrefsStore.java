/*
 * Stores values of type T in SharedPreferences as JSON strings through Gson. save serializes a
 * value under a key and applies the edit asynchronously. load reads that key back and deserializes
 * it with the given class, returning the default when nothing is stored.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;

public class JsonPrefsStore<T> {
    public final SharedPreferences prefs;
    public final Gson gson;

    public JsonPrefsStore(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    public T load(String prefsKey, T defValue, Class<T> classType) {
        String storedJson = prefs.getString(prefsKey, "");

        if (storedJson == null || storedJson.length() == 0) {
            return defValue;
        }

        return gson.fromJson(storedJson, classType);
    }

    public void save(String prefsKey, T value) {
        SharedPreferences.Editor editor = prefs.edit();

        // Serialized with the runtime class of the value.
        StringWriter writer = new StringWriter();
        try {
            // A null value throws here at value.getClass(), before the editor is written to.
            gson.toJson(value, value.getClass(), gson.newJsonWriter(writer));
        } catch (IOException e) {
            // Writer I/O failures are rethrown unchecked, so save declares no checked exceptions.
            throw new JsonIOException(e);
        }
        String valueJson = writer.toString();

        editor.putString(prefsKey, valueJson).apply();
    }
}
