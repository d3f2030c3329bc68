/*
 * Registry of per-class encoders that serializes objects to text. Value encoders for String,
 * Boolean and Date are installed by default, and callers add object or value encoders for their
 * own classes. A class sits in at most one of the two maps, because registering it in one removes
 * it from the other. Types with no encoder reach the fallback, which throws by default.
 * createEncoder returns a serializer that reads the registry's maps and flags on every write.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ObjectEncoderRegistry implements EncoderConfig {
    public static final SideEffectHandler<Object> defaultObjectEncoder = ObjectEncoderRegistry::throwUnknownTypeEncoder;
    public static final ModelAdapter<String> stringEncoder = ObjectEncoderRegistry::encodeString;
    public static final ModelAdapter<Boolean> booleanEncoder = ObjectEncoderRegistry::encodeBoolean;
    public static final ObjectEncoderRegistry.Accessor dateEncoder = new ObjectEncoderRegistry.Accessor();
    public final Map<Class<?>, SideEffectHandler<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ModelAdapter<?>> valueEncoders = new HashMap<>();
    /**
     * Starts as the throwing default. Any type without a registered encoder is passed here.
     */
    public SideEffectHandler<Object> fallbackEncoder;
    public boolean ignoreNullValues;

    public ObjectEncoderRegistry() {
        this.fallbackEncoder = defaultObjectEncoder;
        this.ignoreNullValues = false;
        this.registerValueEncoder(String.class, stringEncoder);
        this.registerValueEncoder(Boolean.class, booleanEncoder);
        this.registerValueEncoder(Date.class, dateEncoder);
    }

    /**
     * Static accessors used by the anonymous serializer to reach the registry's current state.
     */
    public static Map getObjectEncoders(ObjectEncoderRegistry registry) {
        return registry.objectEncoders;
    }

    public static Map getValueEncoders(ObjectEncoderRegistry registry) {
        return registry.valueEncoders;
    }

    public static SideEffectHandler getFallbackEncoder(ObjectEncoderRegistry registry) {
        return registry.fallbackEncoder;
    }

    public static boolean isIgnoreNullValues(ObjectEncoderRegistry registry) {
        return registry.ignoreNullValues;
    }

    public static void throwUnknownTypeEncoder(Object o, ObjectEncoderContext context) {
        // For a class with no canonical name, such as an anonymous class, getCanonicalName returns
        // null, so the message ends in "null".
        throw new LoadException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }

    public static void encodeString(String value, ValueEncoderContext writer) throws IOException {
        writer.writeString(value);
    }

    public static void encodeBoolean(Boolean value, ValueEncoderContext writer) throws IOException {
        writer.writeBoolean(value);
    }

    @Override
    public EncoderConfig registerEncoder(Class p, SideEffectHandler encoder) {
        return this.registerObjectEncoder(p, encoder);
    }

    public ObjectSerializer createEncoder() {
        return new ObjectSerializer() {
            @Override
            public String serialize(Object obj) {
                StringWriter writer = new StringWriter();

                try {
                    this.writeTo(obj, writer);
                } catch (IOException ignored) {
                    // A StringWriter target does not fail; the partial text is returned.
                }

                return writer.toString();
            }

            @Override
            public void writeTo(Object obj, Writer writer) throws IOException {
                // The maps, fallback and null flag are fetched on each call, not when
                // createEncoder ran. Registrations made later therefore reach later writes.
                Encoder encoder = new Encoder(writer, ObjectEncoderRegistry.getObjectEncoders(ObjectEncoderRegistry.this), ObjectEncoderRegistry.getValueEncoders(ObjectEncoderRegistry.this), ObjectEncoderRegistry.getFallbackEncoder(ObjectEncoderRegistry.this), ObjectEncoderRegistry.isIgnoreNullValues(ObjectEncoderRegistry.this));
                encoder.encode(obj, false);
                encoder.close();
            }
        };
    }

    public ObjectEncoderRegistry configure(Configurator config) {
        config.configure(this);
        return this;
    }

    /**
     * Defaults to false. The flag is handed to each new Encoder.
     */
    public ObjectEncoderRegistry setIgnoreNullValues(boolean ignoreNullValues) {
        this.ignoreNullValues = ignoreNullValues;
        return this;
    }

    public <T> ObjectEncoderRegistry registerObjectEncoder(Class<T> clazz, SideEffectHandler<? super T> objectEncoder) {
        // Registering as an object encoder drops any value encoder for the same class. For
        // example, registerObjectEncoder(Date.class, e) replaces the default date formatter.
        this.objectEncoders.put(clazz, objectEncoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

    public <T> ObjectEncoderRegistry registerValueEncoder(Class<T> clazz, ModelAdapter<? super T> valueEncoder) {
        this.valueEncoders.put(clazz, valueEncoder);
        this.objectEncoders.remove(clazz);
        return this;
    }

    /**
     * Formats a Date as an ISO-8601 timestamp in UTC with milliseconds. For example, epoch 0
     * becomes "1970-01-01T00:00:00.000Z".
     */
    public static final class Accessor implements ModelAdapter<Date> {
        public static final DateFormat dateFormat;

        @Override
        public void encode(Date date, ValueEncoderContext writer) throws IOException {
            writer.writeString(dateFormat.format(date));
        }

        public Accessor() {
        }

        static {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = format;
            // The trailing 'Z' is literal text, so the formatter must run in UTC for that suffix
            // to be true.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }
}
