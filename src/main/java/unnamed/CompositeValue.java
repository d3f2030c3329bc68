/*
 * A Gson JsonElement holding an ordered list of child elements; two instances are equal when their
 * child lists are equal, and the hash follows the list.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeValue extends JsonElement implements Iterable<JsonElement> {
    public final List<JsonElement> children;

    @Override
    public boolean equals(Object object) {
        return object == this || object instanceof CompositeValue && ((CompositeValue) object).children.equals(this.children);
    }

    @Override
    public int hashCode() {
        return this.children.hashCode();
    }

    @Override
    public String getAsString() {
        // Only a single child can be read as a string: ["a"] gives "a", while an empty list or two
        // children throws IllegalStateException.
        if (this.children.size() == 1) {
            return this.children.get(0).getAsString();
        }
        throw new IllegalStateException();
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return this.children.iterator();
    }

    public void addChild(JsonElement child) {
        // A null child is stored as NullElement.INSTANCE, so the list never holds Java null.
        if (child == null) {
            child = NullElement.INSTANCE;
        }

        this.children.add(child);
    }

    public CompositeValue() {
        this.children = new ArrayList<>();
    }
}
