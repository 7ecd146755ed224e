package vi;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter: GsonBuilder under its minified name (b = registerTypeAdapter, a = create). The Gson it
 * builds names each field by its wi.b_2 as Gson does by SerializedName: the value is the JSON name,
 * and the alternate names are read too.
 */
public final class j_2 {
    private final GsonBuilder builder = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                wi.b_2 name = field.getAnnotation(wi.b_2.class);
                return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
            })
            .registerTypeAdapterFactory(new AlternateNamesFactory());

    public j_2 b(m_2 deserializer, Type type) {
        builder.registerTypeAdapter(type, (JsonDeserializer<Object>) (json, typeOfT, context) -> deserializer.a(new n_2(json)));
        return this;
    }

    public i a() {
        return new i(builder.create());
    }

    /**
     * Reads a value found under an alternate name as if it were under the field's own name; when
     * several are present the last one in the object wins, as with SerializedName.
     */
    private static final class AlternateNamesFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Map<String, String> ownNames = new HashMap<>();
            for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    wi.b_2 name = field.getAnnotation(wi.b_2.class);
                    if (name != null) {
                        for (String alternate : name.alternate()) {
                            // If two fields list the same alternate, Gson throws when it builds
                            // the adapter; here the field scanned last keeps it, and superclasses
                            // are scanned after the class itself.
                            ownNames.put(alternate, name.value());
                        }
                    }
                }
            }
            if (ownNames.isEmpty()) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement tree = elements.read(in);
                    if (tree == null || !tree.isJsonObject()) {
                        return delegate.fromJsonTree(tree);
                    }
                    JsonObject renamed = new JsonObject();
                    for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                        renamed.add(ownNames.getOrDefault(entry.getKey(), entry.getKey()), entry.getValue());
                    }
                    return delegate.fromJsonTree(renamed);
                }
            };
        }
    }
}
