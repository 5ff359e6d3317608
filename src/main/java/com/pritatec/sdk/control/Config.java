/*
 * Reads assets/config.json once and keeps the parsed tree for the process; every read, and any
 * change made to that tree, is shared by all callers.
 */
package com.pritatec.sdk.control;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The settings of assets/config.json, read once: "custom" for the SDKs, "controls" for the ads. */
public class Config {
    private static Config instance;
    private final Gson gson = new Gson();
    private final JsonObject root;

    private Config(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("config.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            // A missing or unreadable file fails the first GetInstance call with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public static Config GetInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used.
            instance = new Config(context);
        }
        return instance;
    }

    public <T> T getCustom(String key, Class<T> type) {
        return gson.fromJson(root.getAsJsonObject("custom").get(key), type);
    }

    /** Walks a dotted path such as "m4399.price.p01" under custom; def where it ends. */
    public String getCustom(String path, String def) {
        JsonElement element = root.get("custom");
        // split takes a regex, hence the escaped dot. For "m4399.price.p01" with no price key, the
        // second pass sets element to null and the third returns def.
        for (String name : path.split("\\.")) {
            if (element == null || !element.isJsonObject()) {
                return def;
            }
            element = element.getAsJsonObject().get(name);
        }
        // A number such as 6 comes back as "6"; a path ending at an object gives def.
        return element != null && element.isJsonPrimitive() ? element.getAsString() : def;
    }

    public Option getOption(String controlId) {
        return gson.fromJson(root.getAsJsonObject("controls").get(controlId), Option.class);
    }
}
