/*
 * Converts Java arrays to and from JSON arrays for Gson by passing each element to an adapter for
 * the array's component type. FACTORY accepts only array types and looks up the element adapter
 * from the context. read collects the elements into a list before sizing the array, and write
 * walks the array reflectively.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of objects.
 */
public final class ObjectArrayTypeAdapter<E> extends TypeAdapter<Object> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
      Type typeToCheck = type.getType();
      // Returning null tells Gson that this factory does not handle the type, so other factories
      // are tried.
      if (!(typeToCheck instanceof GenericArrayType || typeToCheck instanceof Class<?> && ((Class<?>) typeToCheck).isArray())) {
        return null;
      }

      Type componentType = $Gson$Types.getArrayComponentType(typeToCheck);
      TypeAdapter<?> componentTypeAdapter = context.getAdapter(TypeToken.get(componentType));
      return new ObjectArrayTypeAdapter(context, componentTypeAdapter, $Gson$Types.getRawType(componentType));
    }
  };

  public final Class<E> componentType;
  public final TypeAdapter<E> delegate;

public ObjectArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
    delegate = new TypeAdapterRuntimeTypeWrapper<>(context, componentTypeAdapter, componentType);
    this.componentType = componentType;
  }

  @Override
  public Object read(JsonReader in) throws MalformedURLException, UnknownHostException, tk1 {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    List<E> list = new ArrayList<>();
    in.beginArray();
    while (in.hasNext()) {
      E instance = delegate.read(in);
      list.add(instance);
    }
    in.endArray();

    int size = list.size();
    // The array is created with the raw component type, so two read elements give an array of
    // length 2, filled in order. For a primitive component type, a null element makes Array.set
    // throw IllegalArgumentException.
    Object array = Array.newInstance(componentType, size);
    for (int i = 0; i < size; i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override
  public void write(JsonWriter out, Object array) throws IOException {
    if (array == null) {
      out.nullValue();
      return;
    }

    out.beginArray();
    int length = Array.getLength(array);
    for (int i = 0; i < length; i++) {
      @SuppressWarnings("unchecked") // Arrays are of type E
          E value = (E) Array.get(array, i);
      delegate.write(out, value);
    }
    out.endArray();
  }
}
