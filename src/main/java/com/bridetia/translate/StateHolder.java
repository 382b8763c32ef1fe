/*
 * Holds key-value state in one JSON object: load swaps in a whole new object parsed from text,
 * while put, remove, getValue and hasItem act on single keys of the current one.
 */
package com.bridetia.translate;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON object of string values. items.toString() is the form that is saved. Malformed JSON or a
 * missing key throws IllegalArgumentException.
 */
public final class StateHolder {

    public JSONObject items = new JSONObject();

    public final void load(String json) {
        try {
            // Assigned only after parsing succeeds, so a failed load leaves the previous items in
            // place.
            items = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final String getValue(String key) {
        try {
            return items.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final boolean hasItem(String key) {
        return items.has(key);
    }

    public final void put(String key, String value) {
        try {
            // Putting an existing key overwrites its value rather than adding a duplicate.
            items.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void remove(String key) {
        // Removing a key that is absent changes nothing and throws nothing.
        items.remove(key);
    }

    /**
     * The keys, in stored order.
     */
    public final String[] getItems() {
        // Copying the keys into an array means later edits to items do not change the returned
        // array.
        List<String> keys = new ArrayList<String>();
        Iterator<String> iterator = items.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys.toArray(new String[0]);
    }
}
