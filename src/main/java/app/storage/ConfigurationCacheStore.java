package app.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Base of the local stores: one value a store, kept as JSON in SharedPreferences under the store's key.
 */
public abstract class ConfigurationCacheStore<T> {

    private final SharedPreferences sharedPreferences;

    public ConfigurationCacheStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public abstract String getKey();

    public abstract T getValue(String json);

    /**
     * The stored value, or null when nothing is stored under the key.
     */
    public T getCached() {
        String json = sharedPreferences.getString(getKey(), null);
        if (json == null || json.isEmpty()) return null;
        return getValue(json);
    }

    /**
     * Stores the value as JSON; null removes it.
     */
    public void save(Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value == null) {
            editor.remove(getKey());
        } else {
            editor.putString(getKey(), new Gson().toJson(value));
        }
        editor.apply();
    }

    /**
     * Removes the value stored under the key.
     */
    public void delete() {
        save(null);
    }
}
