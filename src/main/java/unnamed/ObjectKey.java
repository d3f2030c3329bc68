/*
 * Wraps a non-null object as a key. Equality and hash come from the wrapped object's equals and
 * hashCode, while updateDigest feeds the object's toString text, encoded with
 * Digestible.utf8Charset, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Digestible {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions3.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on the toString text, so two objects with matching text produce
        // the same digest bytes even when equals says they differ.
        messageDigest.update(object.toString().getBytes(Digestible.utf8Charset));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
