package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The favourite image addresses, in the order they were saved, kept in the app's preferences one
 * a line.
 */
public class FavouriteStore {
    private static final String KEY = "favourites";
    private final SharedPreferences preferences;

    public FavouriteStore(Context context) {
        preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public ArrayList<String> getAll() {
        String saved = preferences.getString(KEY, "");
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    /** Saves the address once; a second save of it changes nothing. */
    public void add(String address) {
        ArrayList<String> favourites = getAll();
        if (!favourites.contains(address)) {
            favourites.add(address);
            preferences.edit().putString(KEY, String.join("\n", favourites)).apply();
        }
    }
}
