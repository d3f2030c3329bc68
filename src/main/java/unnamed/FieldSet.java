/*
 * Holds message field values keyed by their descriptors in a SortedHybridMap, and checks each
 * value against the descriptor's Java type before storing it. setField copies a repeated value
 * into a new list and checks every element. verifyType throws IllegalArgumentException naming the
 * field number, the expected Java type and the actual class when a value does not fit.
 * makeImmutable freezes the map once and records that. Equality and hash code come from the map
 * alone, so hasLazyValues and isImmutable do not affect them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet<T extends FieldDescriptor<T>> {
    /**
     * Shared instance whose map is frozen during construction.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public boolean hasLazyValues;
    public boolean isImmutable;
    public final SortedHybridMap<T, Object> fields;

    public FieldSet(boolean isImmutable) {
        this.fields = new SortedMapConfig(0);
        makeImmutable();
        makeImmutable();
    }

    public static final void verifyType(FieldDescriptor<?> fieldDescriptor, Object fieldValue) {
        LiteType liteType = fieldDescriptor.getLiteType();
        ProtobufInternal.checkNotNull(fieldValue);
        LiteType typeIndex = LiteType.DOUBLE;
        JavaType javaTypeIndex = JavaType.INT;
        checkType: {
            boolean isValid;
            // Each ordinal case accepts one set of classes: case 6 takes a ByteString or byte[],
            // case 7 an Integer or EnumLite, and case 8 any MessageLite. Any other ordinal falls
            // through to the exception.
            switch (liteType.getJavaType().ordinal()) {
                case 0:
                    isValid = fieldValue instanceof Integer;
                    break;
                case 1:
                    isValid = fieldValue instanceof Long;
                    break;
                case 2:
                    isValid = fieldValue instanceof Float;
                    break;
                case 3:
                    isValid = fieldValue instanceof Double;
                    break;
                case 4:
                    isValid = fieldValue instanceof Boolean;
                    break;
                case 5:
                    isValid = fieldValue instanceof String;
                    break;
                case 6:
                    if (!(fieldValue instanceof ByteString) && !(fieldValue instanceof byte[])) {
                        // Breaking out of the labelled block skips the isValid test and reaches
                        // the throw.
                        break checkType;
                    }
                    return;
                case 7:
                    if (!(fieldValue instanceof Integer) && !(fieldValue instanceof EnumLite)) {
                        break checkType;
                    }
                    return;
                case 8:
                    if (!(fieldValue instanceof MessageLite)) {
                        break checkType;
                    }
                    return;
                default:
                    break checkType;
            }
            if (isValid) {
                return;
            }
        }
        // Example: a Long passed for a case 0 field fails the Integer test and ends here.
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                Integer.valueOf(fieldDescriptor.getNumber()), fieldDescriptor.getLiteType().getJavaType(), fieldValue.getClass().getName()));
    }

    public final void makeImmutable() {
        // A second call returns early, so the map is frozen at most once.
        if (this.isImmutable) {
            return;
        }
        this.fields.freeze();
        this.isImmutable = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) object;
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void setField(T descriptor, Object value) {
        // A repeated field must be given as a List. It is copied into a new list, so later changes
        // to the caller's list cannot slip unchecked elements into the set.
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            List values = new ArrayList();
            values.addAll((List) value);
            int i = 0;
            for (int size = values.size(); i < size; i++) {
                verifyType(descriptor, values.get(i));
            }
            value = values;
        } else {
            verifyType(descriptor, value);
        }
        this.fields.put(descriptor, value);
    }

    @Override
    public final Object clone() {
        // The copy starts from the no-argument constructor, so it is not marked immutable, and
        // setField checks every value again.
        FieldSet clone = new FieldSet();
        for (int i = 0; i < this.fields.listSize(); i++) {
            Map.Entry entry = this.fields.entryAt(i);
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : this.fields.iterateEntries()) {
            clone.setField((FieldDescriptor) entry2.getKey(), entry2.getValue());
        }
        // The lazy flag is copied directly because setField never sets it.
        clone.hasLazyValues = this.hasLazyValues;
        return clone;
    }

    public static <T extends FieldDescriptor<T>> FieldSet<T> newInstance() {
        throw null;
    }

    /**
     * Unfrozen set, used by clone.
     */
    public FieldSet() {
        this.fields = new SortedMapConfig(16);
    }
}
