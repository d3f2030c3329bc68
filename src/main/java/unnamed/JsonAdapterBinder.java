package unnamed;

/**
 * Type adapter factory driven by a TypeBinding annotation on the requested raw type. create bails
 * out with null for unannotated types. resolveAdapter instantiates the class named by the
 * annotation and turns it into an adapter, according to whether it is an adapter, a factory, or a
 * serializer and/or deserializer. The annotation's nullSafe flag then decides whether the result
 * is wrapped.
 */
public final class JsonAdapterBinder implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterBinder(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> JsonAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson tries its other
        // factories.
        TypeBinding annotation = type.getRawType().getAnnotation(TypeBinding.class);
        if (annotation == null) {
            return null;
        }

        return (JsonAdapter<T>) resolveAdapter(constructorConstructor, gson, type, annotation);
    }

    public JsonAdapter<?> resolveAdapter(ConstructorConstructor constructorConstructor,
                                         Gson gson, TypeToken<?> type, TypeBinding annotation) {
        // The annotation's class is built through constructorConstructor, so it needs a
        // constructor that helper can invoke.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        JsonAdapter<?> typeAdapter;
        if (instance instanceof JsonAdapter) {
            typeAdapter = (JsonAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A nested factory may return null for this type. That null is passed through, and the
            // nullSafe wrap below is skipped.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof ValueSerializer<?> || instance instanceof JsonDeserializer<?>) {
            // Either half may be missing; TreeTypeAdapter receives null for the absent one.
            ValueSerializer<?> serializer = instance instanceof ValueSerializer
                    ? (ValueSerializer<?>) instance
                    : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
                    ? (JsonDeserializer<?>) instance
                    : null;
            typeAdapter = new TreeTypeAdapter<>(
                    serializer, deserializer, gson, type, null
            );
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        // Applies to every branch, including the serializer/deserializer one.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}
