/*
 * Builds Gson type adapters for Map types. It reads and writes a map either as a JSON object keyed
 * by strings or as an array of [key, value] pairs. create returns null for non-Map types, resolves
 * the key and value types, and combines their adapters with an ObjectConstructor for the concrete
 * map. When complexMapKeySerialization is false, keys are written with String.valueOf. When it is
 * true, keys are first turned into JSON trees, and the array form is used only if some key is an
 * array or object.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type[] typeArguments = GsonTypes.resolveMapTypeArguments(type, GsonTypes.getMapRawType(type));
        TypeAdapter typeAdapter = adapterOf(gson, typeArguments[0]);
        TypeAdapter typeAdapter2 = gson.getAdapter(TypeToken.get(typeArguments[1]));
        ObjectConstructor<T> constructor = this.constructorConstructor.get(typeToken);
        return new MapAdapter(gson, typeArguments[0], typeAdapter, typeArguments[1], typeAdapter2, constructor);
    }

    /**
     * Boolean keys get BooleanAdapters.BOOLEAN_ADAPTER instead of Gson's lookup; every other key
     * type uses the adapter Gson resolves.
     */
    public final TypeAdapter<?> adapterOf(Gson context, Type type) {
        return (type == Boolean.TYPE || type == Boolean.class) ? 
                BooleanAdapters.BOOLEAN_ADAPTER : 
                context.getAdapter(TypeToken.get(type));
    }

    public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        public final ObjectConstructor<? extends Map<K, V>> mapConstructor;
        public final TypeAdapter<K> keyAdapter;
        public final TypeAdapter<V> valueAdapter;

        public MapAdapter(
                Gson context, 
                Type keyType, 
                TypeAdapter<K> keyTypeAdapter, 
                Type valueType, 
                TypeAdapter<V> valueTypeAdapter, 
                ObjectConstructor<? extends Map<K, V>> ctor) {
            this.keyAdapter = new DelegatingTypeAdapter<>(context, keyTypeAdapter, keyType);
            this.valueAdapter = new DelegatingTypeAdapter<>(context, valueTypeAdapter, valueType);
            this.mapConstructor = ctor;
        }

        /**
         * Turns a primitive or null key tree into a property name. Numbers go through
         * String.valueOf, booleans become true or false, strings stay as they are, and JSON null
         * becomes the text null. It is only called when no key is an array or object, so the
         * AssertionError branches cover trees that should not arrive here.
         */
        public final String keyToString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitiveValue primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    return primitive.getAsString();
                }
                throw new AssertionError();
            } else if (keyElement.isJsonNull()) {
                return "null";
            }
            throw new AssertionError();
        }

        @Override
        public Map<K, V> read(JsonReader2 in) throws MalformedURLException, UnknownHostException, JsonParseFailure {
            JsonToken2 peek = in.peek();
            // JSON null reads as a null map, not an empty one.
            if (peek == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            Map<K, V> map = mapConstructor.construct();
            // Array input is the pair form written for complex keys: each entry is an inner
            // two-element array holding the key and then the value.
            if (peek == JsonToken2.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    // A second value for a key aborts the read. For example, [[1,"a"],[1,"b"]]
                    // fails on the second pair. A repeat of a key whose earlier value was null is
                    // not caught, because put then returns null.
                    if (map.put(key, value) != null) {
                        throw new DataAccessException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    EventReporter.instance.report(in);
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    if (map.put(key, value) != null) {
                        throw new DataAccessException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }

        @Override
        public void write(JsonWriter out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
                return;
            }
            // In simple mode, keys become names through String.valueOf. A null key becomes the
            // name null, and keys with the same string form produce duplicate names.
            if (!complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
                return;
            }

            // Keys and values go into parallel lists so that the output form can be chosen only
            // after every key has been converted.
            List<JsonElement> keys = new ArrayList<>(map.size());
            List<V> values = new ArrayList<>(map.size());
            boolean hasComplexKeys = false;
            
            for (Map.Entry<K, V> entry : map.entrySet()) {
                JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
                keys.add(keyElement);
                values.add(entry.getValue());
                // One array or object key is enough to switch the whole map to the pair form.
                hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
            }

            if (hasComplexKeys) {
                out.beginArray();
                for (int i = 0; i < keys.size(); i++) {
                    out.beginArray();
                    // Complex keys are written from the trees already built, not through the key
                    // adapter again.
                    JsonElements.writeElement(keys.get(i), out);
                    valueAdapter.write(out, values.get(i));
                    out.endArray();
                }
                out.endArray();
            } else {
                out.beginObject();
                for (int i = 0; i < keys.size(); i++) {
                    JsonElement keyElement = keys.get(i);
                    // Example: a map {1=a} with an Integer key yields a number tree, which
                    // keyToString writes as the name 1.
                    out.name(keyToString(keyElement));
                    valueAdapter.write(out, values.get(i));
                }
                out.endObject();
            }
        }
    }
}
