/*
 * Base for typed converters that read a T from a qk1 and write a T to an sk1.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonAdapter<T> {
    public abstract T read(qk1 reader) throws MalformedURLException, UnknownHostException, tk1;

    public abstract void write(sk1 writer, T value) throws IOException;

    /**
     * Wraps this adapter so that it never sees null. On read, when a0() reports rk1.NULL, the
     * wrapper calls W() and returns null. On write, a null value calls the writer's H() instead of
     * delegating.
     */
    public final JsonAdapter<T> nullSafe() {
        return new JsonAdapter<T>() {
            @Override
            public T read(qk1 reader) throws MalformedURLException, UnknownHostException, tk1 {
                if (reader.a0() == rk1.NULL) {
                    reader.W();
                    return null;
                }
                return JsonAdapter.this.read(reader);
            }

            @Override
            public void write(sk1 writer, T value) throws IOException {
                if (value == null) {
                    writer.H();
                } else {
                    JsonAdapter.this.write(writer, value);
                }
            }
        };
    }

    /**
     * Writes into a ck1 and takes the finished tree from g0(). Any IOException is rethrown as ti1,
     * which must be unchecked because this method declares no throws.
     */
    public final JsonElement toJsonTree(T value) {
        try {
            ck1 treeWriter = new ck1();
            write(treeWriter, value);
            return treeWriter.g0();
        } catch (IOException e) {
            throw new ti1(e);
        }
    }
}
