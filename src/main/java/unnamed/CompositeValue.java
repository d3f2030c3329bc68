package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeValue extends JsonElementBase implements Iterable<JsonElementBase> {
    public final List<JsonElementBase> children;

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
        if (this.children.size() == 1) {
            return this.children.get(0).getAsString();
        }
        throw new IllegalStateException();
    }

    @Override
    public Iterator<JsonElementBase> iterator() {
        return this.children.iterator();
    }

    public void addChild(JsonElementBase child) {
        if (child == null) {
            child = NullElement.INSTANCE;
        }

        this.children.add(child);
    }

    public CompositeValue() {
        this.children = new ArrayList<>();
    }
}
