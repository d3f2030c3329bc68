/*
 * JSON object node that stores its members in a LinkedTreeMap keyed by name. Two nodes are equal
 * when their member maps are equal, and copies are recursive.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class ObjectNode extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof ObjectNode) && ((ObjectNode) obj).members.equals(this.members));
    }

    public int hashCode() {
        return this.members.hashCode();
    }

    @Override
    public ObjectNode deepCopy() {
        ObjectNode result = new ObjectNode();
        for (Map.Entry<String, JsonElement> entry : this.members.entrySet()) {
            result.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return result;
    }

    /**
     * A null value is stored as NullNode.INSTANCE, so get returns that node for the key, and null
     * only for a key never added; an existing key is overwritten.
     */
    public void add(String str, JsonElement ninjaElement) {
        if (ninjaElement == null) {
            ninjaElement = NullNode.INSTANCE;
        }
        this.members.put(str, ninjaElement);
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return this.members.entrySet();
    }

    public JsonElement get(String str) {
        return this.members.get(str);
    }

    /**
     * Returns null for an absent key and throws ClassCastException if the member is not an
     * ObjectNode.
     */
    public ObjectNode getAsObject(String str) {
        return (ObjectNode) this.members.get(str);
    }

    public Set<String> keySet() {
        return this.members.keySet();
    }
}
