/*
 * Wraps one fixed, possibly null value and returns that same reference from every get() call.
 * Equality and hashing follow the wrapped value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class InstanceSupplier<T> implements Serializable, ValueProvider {
    @NullableDecl 
    public final T instance;

    @Override 
    public boolean equals(@NullableDecl Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier<?> that = (InstanceSupplier<?>) obj;
            // The reference check covers the case where both are null. Otherwise the wrapped
            // value's equals decides, so a null instance equals only another null.
            return this.instance == that.instance
                    || (this.instance != null && this.instance.equals(that.instance));
        }
        return false;
    }

    @Override 
    public int hashCode() {
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override 
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }

    public InstanceSupplier(@NullableDecl T instance) {
        this.instance = instance;
    }

    @Override 
    @NullableDecl 
    public T get() {
        return instance;
    }

}
