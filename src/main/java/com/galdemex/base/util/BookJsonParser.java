package com.galdemex.base.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galdemex.base.models.SLBook;

import java.lang.reflect.Type;

public class BookJsonParser implements JsonDeserializer<SLBook> {
    @Override // com.google.gson.JsonDeserializer
    public SLBook deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element must be a JsonObject, or the cast throws ClassCastException. The type and
        // context arguments are ignored.
        return parseBook((JsonObject) element);
    }

    // Maps the object's members onto SLBook's fields by name, with a plain Gson that does not
    // hold this deserializer.
    private static SLBook parseBook(JsonObject json) {
        return new Gson().fromJson(json, SLBook.class);
    }
}
