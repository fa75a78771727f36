// Stand-in for the maker's librariescore: a config object kept as a JSON file through Gson.
package ru.quateria.librariescore.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface IConfigGson {
    Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    File getConfigFile();

    default void load() {
        File file = getConfigFile();
        if (!file.exists()) {
            save();
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Field field : configurableFields(this)) {
                if (json.has(field.getName()))
                    field.set(this, GSON.fromJson(json.get(field.getName()), field.getGenericType()));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    default void save() {
        File file = getConfigFile();
        try {
            JsonObject json = new JsonObject();
            for (Field field : configurableFields(this))
                json.add(field.getName(), GSON.toJsonTree(field.get(this), field.getGenericType()));
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    static List<Field> configurableFields(Object config) {
        boolean all = config.getClass().isAnnotationPresent(Configurable.class);
        List<Field> fields = new ArrayList<>();
        for (Field field : config.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || !(all || field.isAnnotationPresent(Configurable.class)))
                continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }
}
