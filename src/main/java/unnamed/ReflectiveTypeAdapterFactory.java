/*
 * Builds a JSON TypeAdapter for any non-primitive class by reflecting over its declared fields and
 * those of its superclasses. create resolves an ObjectConstructor and a map from JSON name to
 * BoundField, and Adapter uses both: reading constructs an instance and fills the matched fields,
 * writing emits each bound field in map order. Each BoundField pairs one field with a TypeAdapter,
 * taken from its JsonAdapter annotation when that yields one and from the Gson instance otherwise.
 * Inclusion comes from the exclusion policy, JSON names from FieldName or the naming strategy.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * Used in getBoundFields to open each included field for reflective get and set, private fields
   * included.
   */
  public final AccessibilityOverrider accessibilityOverrider = AccessibilityOverrider.getInstance();
  public final ConstructorConstructor constructorConstructor;
  public final FieldNamingStrategy fieldNamingPolicy;
  public final TypeExclusionPolicy excluder;
  public final JsonAdapterBinder jsonAdapterFactory;

  public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                      FieldNamingStrategy fieldNamingPolicy, TypeExclusionPolicy excluder,
                                      JsonAdapterBinder jsonAdapterFactory) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingPolicy = fieldNamingPolicy;
    this.excluder = excluder;
    this.jsonAdapterFactory = jsonAdapterFactory;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, final TypeReference<T> type) {
    Class<? super T> raw = type.getRawType();

    // Primitive classes such as int.class are not assignable to Object, so they get null here and
    // are left to other factories.
    if (!Object.class.isAssignableFrom(raw)) {
      return null; // it's a primitive!
    }

    ObjectConstructor<T> constructor = constructorConstructor.get(type);
    return new Adapter<T>(constructor, getBoundFields(gson, type, raw));
  }

  private BoundField createBoundField(
      final Gson gson, final Field field, final String name,
      final TypeReference<?> fieldType, boolean serialize, boolean deserialize) {
    // Kept so read can skip a JSON null for a primitive field, which Field.set could not store.
    final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());

    JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
    TypeAdapter<?> mapped = null;
    if (annotation != null) {
      mapped = jsonAdapterFactory.resolveAdapter(constructorConstructor, gson, fieldType, annotation);
    }
    // True only when the annotation yielded an adapter; write then uses it directly instead of
    // wrapping the Gson adapter.
    final boolean jsonAdapterPresent = mapped != null;
    if (mapped == null) {
      mapped = gson.getAdapter(fieldType);
    }

    final TypeAdapter<?> typeAdapter = mapped;
    return new BoundField(name, serialize, deserialize) {
      @Override
      public void write(
          final JsonWriter writer,
          final Object value
      ) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        // Without an annotation adapter, the value is written through a DelegatingTypeAdapter
        // built from the Gson adapter and the declared field type.
        TypeAdapter t =
            jsonAdapterPresent ? typeAdapter : new DelegatingTypeAdapter(gson, typeAdapter, fieldType.getType());
        t.write(writer, fieldValue);
      }

      @Override
      public void read(final JsonReader2 reader, final Object value)
          throws IllegalAccessException, MalformedURLException, UnknownHostException, JsonParseFailure {
        Object fieldValue = typeAdapter.read(reader);
        // A null read value is stored into reference fields but skipped for primitive ones, e.g.
        // JSON null for an int field leaves the value the constructed instance already holds.
        if (fieldValue != null || !isPrimitive) {
          field.set(value, fieldValue);
        }
      }

      @Override
      public boolean isWritten(Object value) throws IllegalAccessException {
        // Fields bound only under an alternate name have serialized false and are never written.
        if (!serialized) return false;
        return field.get(value) != value; // skip fields that refer to the object itself
      }
    };
  }

  /**
   * Returns true when the field takes part in the given direction, because excludeField is true
   * only when the policy excludes neither the field's class nor the field itself.
   */
  public boolean isExcluded(Field field, boolean serialize) {
    return excludeField(field, serialize, excluder);
  }

  public static boolean excludeField(Field f, boolean serialize, TypeExclusionPolicy excluder) {
    return !excluder.excludesClass(f.getType(), serialize) && !excluder.excludesField(f, serialize);
  }

  private Map<String, BoundField> getBoundFields(
      final Gson gson,
      final TypeReference<?> objectToTrace,
      final Class<?> raw) {
    // LinkedHashMap keeps insertion order, so write emits the fields of the class itself first and
    // then those of each superclass in turn, each in the order getDeclaredFields returns.
    final Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
    // Interfaces have no instance fields to bind, so their map stays empty.
    if (raw.isInterface()) {
      return result;
    }

    final Type objectType = objectToTrace.getType();
    TypeReference<?> curObjectType = objectToTrace;
    Class<?> curRaw = raw;
    while (curRaw != Object.class) {
      Field[] fields = curRaw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = isExcluded(field, true);
        final boolean deserialize = isExcluded(field, false);
        // A field excluded in both directions gets no binding at all.
        if (!serialize && !deserialize) {
          continue;
        }
        accessibilityOverrider.makeAccessible(field);
        // Generic field types are resolved against the type being traced, e.g. a field T value
        // declared in Box<T> and traced through Box<String> resolves to String.
        Type fieldType = GenericTypes.resolve(curObjectType.getType(), curRaw, field.getGenericType());
        List<String> fieldNames = getFieldNames(field);
        BoundField previous = null;
        for (int i = 0, size = fieldNames.size(); i < size; ++i) {
          String name = fieldNames.get(i);
          // The first name is both written and read, while alternates are read only, e.g. names
          // [id, uid] bind id with serialize true and uid with serialize false.
          if (i != 0) serialize = false; // only serialize the default name
          BoundField boundField = createBoundField(
              gson, field, name, TypeReference.of(fieldType), serialize, deserialize);

          // put returns the binding already stored under that name; the first such clash is kept
          // so it can be reported.
          BoundField replaced = result.put(name, boundField);
          if (previous == null) previous = replaced;
        }
        if (previous != null) {
          // A name already bound by an earlier field makes the whole adapter creation fail; since
          // subclasses are walked first, a subclass field and a superclass field both named id
          // throw here.
          throw new IllegalArgumentException(objectType
              + " declares multiple JSON fields named " + previous.name);
        }
      }
      // Moves to the superclass, resolving it against the current type so type arguments carry
      // into the next level's fields.
      curObjectType = TypeReference.of(GenericTypes.resolve(curObjectType.getType(), curRaw, curRaw.getGenericSuperclass()));
      curRaw = curObjectType.getRawType();
    }
    return result;
  }

  private List<String> getFieldNames(Field f) {
    // Without FieldName the naming strategy supplies the single name; with it, the annotation
    // value comes first, followed by the alternates in declared order.
    FieldName annotation = f.getAnnotation(FieldName.class);
    if (annotation == null) {
      String name = fieldNamingPolicy.translateName(f);
      return Collections.singletonList(name);
    }

    String serializedName = annotation.value();
    String[] alternates = annotation.alternate();
    if (alternates.length == 0) {
      return Collections.singletonList(serializedName);
    }

    List<String> fieldNames = new ArrayList<String>(alternates.length + 1);
    fieldNames.add(serializedName);
    for (String alternate : alternates) {
      fieldNames.add(alternate);
    }
    return fieldNames;
  }

  /**
   * One JSON name bound to one field; a field with alternates produces several instances that
   * share the same Field.
   */
  public static abstract class BoundField {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;

    public BoundField(String name, boolean serialized, boolean deserialized) {
      this.name = name;
      this.serialized = serialized;
      this.deserialized = deserialized;
    }

    public abstract boolean isWritten(Object value) throws IllegalAccessException;

    public abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

    public abstract void read(
        JsonReader2 reader, Object value)
        throws IllegalAccessException, MalformedURLException, UnknownHostException, JsonParseFailure;
  }

  public static final class Adapter<T> extends TypeAdapter<T> {
    public final ObjectConstructor<T> constructor;
    public final Map<String, BoundField> boundFields;

    public Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
      this.constructor = constructor;
      this.boundFields = boundFields;
    }

    @Override
    public T read(JsonReader2 reader) throws MalformedURLException, UnknownHostException, JsonParseFailure {
      // JSON null yields a null result without constructing an instance.
      if (reader.peek() == JsonToken2.NULL) {
        reader.nextNull();
        return null;
      }

      T instance = constructor.construct();
      try {
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          BoundField field = boundFields.get(name);
          // Unknown names and names bound only for serialization are skipped along with their
          // whole value.
          if (field == null || !field.deserialized) {
            reader.skipValue();
          } else {
            field.read(reader, instance);
          }
        }
      } catch (IllegalStateException e) {
        // An IllegalStateException from the reader is rethrown as DataAccessException, while
        // IllegalAccessException is treated as impossible after makeAccessible and becomes an
        // AssertionError.
        throw new DataAccessException(e);
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
      // endObject runs only after the loop has consumed every member of the object.
      reader.endObject();
      return instance;
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      try {
        for (BoundField boundField : boundFields.values()) {
          // isWritten leaves out fields bound only for deserialization and fields whose value is
          // the object itself.
          if (boundField.isWritten(value)) {
            writer.name(boundField.name);
            boundField.write(writer, value);
          }
        }
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
      writer.endObject();
    }
  }
}
