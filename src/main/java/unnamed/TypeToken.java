/*
 * Holds a canonicalized Java Type together with its raw class and a cached hash, so generic types
 * can be compared and printed at runtime. The type comes either from an anonymous subclass, whose
 * superclass type argument the no-argument constructor captures, or from a Type passed to the
 * other constructor or to of. Equality and the string form delegate to Types.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hashCode;

    @SuppressWarnings("unchecked")
    public TypeToken() {
        // getClass() is the anonymous subclass; for example, new TypeToken<List<String>>() {}
        // captures List<String>.
        this.type = capture(getClass());
        this.rawType = (Class<? super T>) Types.getRawType(type);
        this.hashCode = type.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> type) {
        return new TypeToken<T>(type);
    }

    /**
     * Creates a type token for the given {@code type}.
     */
    public static TypeToken<?> of(Type type) {
        return new TypeToken<Object>(type);
    }

    /**
     * Gets type literal from super class's type parameter.
     */
    public static Type capture(Class<?> clazzSubType) {
        // Get superclass's type parameter.
        Type superType = clazzSubType.getGenericSuperclass();
        // A direct new TypeToken() has Object as its generic superclass, which is a plain Class,
        // so there is no type argument to capture.
        if (superType instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            ParameterizedType parameterizedType = (ParameterizedType) superType;
            // Get the canonical type of the given type.
            return Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
        }
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        // Tokens match when Types.equals holds for their types, regardless of which subclass
        // created them.
        return o instanceof TypeToken<?>
                && Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final String toString() {
        return Types.typeToString(type);
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        Checks.checkNotNull(type);
        this.type = Types.canonicalize(type);
        this.rawType = (Class<? super T>) Types.getRawType(this.type);
        // The hash is computed once from the canonical type, which equals uses as well.
        this.hashCode = this.type.hashCode();
    }
}
