package com.galdemex.base.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.galdemex.base.models.SLBook;

import java.lang.reflect.Type;

public class BookJsonParser implements JsonDeserializer<SLBook> {
    @Override // com.google.gson.JsonDeserializer
    public SLBook deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element must be an i_2, or the cast throws ClassCastException. The type and context
        // arguments are ignored.
        return CommentListItemViews.parseBook((com.google.gson.i_2) element);
    }
}
