/*
 * Holds the settings for a Gson instance and assembles them in create. registerTypeAdapter records
 * instance creators in a map and appends adapter factories. create orders the factories with the
 * latest registered first, follows them with the hierarchy factories reversed and the date
 * adapters last, and passes both the raw lists and the assembled one to the Gson constructor. The
 * fields are public and may be set directly before create is called.
 */
package unnamed;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonConfigBuilder {
    public String datePattern;
    public FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldExcluder excluder = FieldExcluder.DEFAULT_INSTANCE;
    /**
     * Keyed by type, so registering a second creator for the same type replaces the first.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap();
    public final List<TypeAdapterFactory> factories = new ArrayList();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList();
    public boolean complexMapKeySerialization = false;
    /**
     * Used by addDateAdapters only when datePattern is blank; a value of 2 in either style means
     * no date adapters are added.
     */
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean prettyPrinting = false;
    public boolean serializeNulls = false;
    public boolean escapeHtmlChars = true;
    public boolean generateNonExecutableJson = false;
    public boolean lenient = false;
    public boolean serializeSpecialFloatingPointValues = false;

    public final void addDateAdapters(String str, int i, int i2, List<TypeAdapterFactory> list) {
        DefaultDateTypeAdapter defaultDateTypeAdapter;
        DefaultDateTypeAdapter defaultDateTypeAdapter2;
        DefaultDateTypeAdapter defaultDateTypeAdapter3;
        // Trim makes a pattern of only spaces count as absent, so the styles decide instead; a
        // usable pattern wins over any styles.
        if (str != null && !"".equals(str.trim())) {
            defaultDateTypeAdapter = new DefaultDateTypeAdapter(Date.class, str);
            defaultDateTypeAdapter2 = new DefaultDateTypeAdapter(Timestamp.class, str);
            defaultDateTypeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, str);
        } else if (i == 2 || i2 == 2) {
            // No pattern and a default style: no date adapters are added.
            return;
        } else {
            defaultDateTypeAdapter = new DefaultDateTypeAdapter(Date.class, i, i2);
            defaultDateTypeAdapter2 = new DefaultDateTypeAdapter(Timestamp.class, i, i2);
            defaultDateTypeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, i, i2);
        }
        // Each adapter is bound to its exact class, so the three date types get separate factories
        // appended to the caller's list.
        list.add(TypeAdapterFactories.newClassFactory(Date.class, defaultDateTypeAdapter));
        list.add(TypeAdapterFactories.newClassFactory(Timestamp.class, defaultDateTypeAdapter2));
        list.add(TypeAdapterFactories.newClassFactory(java.sql.Date.class, defaultDateTypeAdapter3));
    }

    public Gson create() {
        // The extra 3 leaves room for the date factories added below.
        List arrayList = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        arrayList.addAll(this.factories);
        // Reversing puts the most recently registered factory first; only this copy is reordered,
        // not the field.
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList(this.hierarchyFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        addDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, arrayList);
        return new Gson(this.excluder, this.fieldNamingStrategy, this.instanceCreators, this.complexMapKeySerialization, this.prettyPrinting, this.lenient, this.escapeHtmlChars, this.generateNonExecutableJson, this.serializeSpecialFloatingPointValues, this.serializeNulls, this.longSerializationPolicy, this.datePattern, this.dateStyle, this.timeStyle, this.factories, this.hierarchyFactories, arrayList);
    }

    public JsonConfigBuilder registerTypeAdapter(Type type, Object obj) {
        boolean z = obj instanceof ValueSerializer;
        // Anything other than a serializer, deserializer, instance creator or type adapter is
        // rejected here, before any state changes.
        GsonPreconditions.checkArgument(z || (obj instanceof ValueDeserializer) || (obj instanceof InstanceCreator) || (obj instanceof TypeAdapter));
        if (obj instanceof InstanceCreator) {
            this.instanceCreators.put(type, (InstanceCreator) obj);
        }
        // An object that is both a serializer and a deserializer yields one factory. One that is
        // also an InstanceCreator or a TypeAdapter is registered under each of those roles as
        // well.
        if (z || (obj instanceof ValueDeserializer)) {
            this.factories.add(SerializerAdapters.newFactory(TypeReference.of(type), obj));
        }
        if (obj instanceof TypeAdapter) {
            this.factories.add(TypeAdapterFactories.newTypeAdapterFactory(TypeReference.of(type), (TypeAdapter) obj));
        }
        return this;
    }

    public JsonConfigBuilder enableComplexMapKeySerialization() {
        this.complexMapKeySerialization = true;
        return this;
    }
}
