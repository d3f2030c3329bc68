/*
 * A Gson adapter wrapper that reads with the declared adapter but may write with an adapter for
 * the value's runtime class. getRuntimeType keeps the declared type unless the value is non-null
 * and the declared type is Object, a type variable or a Class. In that case the value's own class
 * is used and Gson is asked for an adapter for it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingTypeAdapter<T> extends JsonAdapter<T> {
    public final Gson gson;
    public final JsonAdapter<T> delegate;
    public final java.lang.reflect.Type declaredType;

    public DelegatingTypeAdapter(Gson context, JsonAdapter<T> delegate, java.lang.reflect.Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public T read(JsonReader2 reader) throws MalformedURLException, UnknownHostException, DataIoException {
        // Reading ignores runtime types; the delegate handles the stream directly.
        return delegate.read(reader);
    }

    @Override
    public void write(sk1 writer, T value) throws IOException {
        JsonAdapter<T> chosen = delegate;
        java.lang.reflect.Type runtime = getRuntimeType(declaredType, value);
        // Identity comparison: a String.class declaration with a String value gives the same Class
        // object, so the delegate is kept without any Gson lookup.
        if (runtime != declaredType) {
            JsonAdapter candidate = gson.k(TypeToken.b(runtime));
            // Prefer the declared adapter over a reflective one for the runtime type
            if (candidate instanceof fk1.b && !(delegate instanceof fk1.b)) {
                chosen = delegate;
            } else {
                chosen = (JsonAdapter<T>) candidate;
            }
        }
        chosen.write(writer, value);
    }

    public final Type getRuntimeType(Type declaredType, Object value) {
        // Example: declared Object with an Integer value gives Integer.class. A null value always
        // keeps the declared type, so the delegate writes it.
        if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
            return value.getClass();
        }

        return declaredType;
    }
}
