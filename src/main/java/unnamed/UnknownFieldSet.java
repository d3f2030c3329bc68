/*
 * Stores fields that were read but not recognized, as parallel arrays of tags and values. Each tag
 * packs a field number above three wire-type bits. An instance stays mutable until makeImmutable:
 * addField appends and grows the arrays, and mergeFrom concatenates two sets. writeTo, the two
 * size methods, printTo, equals and hashCode walk only the first count entries, and both size
 * methods read and store the same memoizedSize.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared immutable empty set; addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public boolean mutable;
    public Object[] values;
    /**
     * -1 means not yet computed; both size methods return any other value as it stands.
     */
    public int memoizedSize;
    public static UnknownFieldSet getDefaultInstance() {
        return EMPTY;
    }

    /**
     * Starts mutable with room for 8 entries.
     */
    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public static UnknownFieldSet newMutableInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Result holds the first set's entries, then the second's: counts 2 and 3 give 5 entries, with
     * the second set's at indices 2 to 4. The input arrays are copied and left unchanged, but
     * value objects are shared. The new arrays are exactly full, so the next addField grows them.
     */
    public static UnknownFieldSet mergeFrom(UnknownFieldSet unknownFieldSet, UnknownFieldSet unknownFieldSet2) {
        int i = unknownFieldSet.count + unknownFieldSet2.count;
        int[] copyOf = Arrays.copyOf(unknownFieldSet.tags, i);
        System.arraycopy(unknownFieldSet2.tags, 0, copyOf, unknownFieldSet.count, unknownFieldSet2.count);
        Object[] copyOf2 = Arrays.copyOf(unknownFieldSet.values, i);
        System.arraycopy(unknownFieldSet2.values, 0, copyOf2, unknownFieldSet.count, unknownFieldSet2.count);
        return new UnknownFieldSet(i, copyOf, copyOf2, true);
    }

    public final void writeTo(CodedWriter codedWriter) {
        if (this.count != 0) {
            int i = 0;
            // Example: tag 26 gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2, so the
            // value is written as bytes for field 3.
            while (i < this.count) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 == 1) {
                        codedWriter.writeFixed64(i3, ((Long) obj).longValue());
                    } else if (i4 == 2) {
                        codedWriter.writeBytes(i3, (ByteString) obj);
                    } else if (i4 == 3) {
                        // Wire type 3 holds a nested set, written recursively between start and
                        // end markers for the same field number.
                        codedWriter.writeStartGroup(i3);
                        ((UnknownFieldSet) obj).writeTo(codedWriter);
                        codedWriter.writeEndGroup(i3);
                    } else if (i4 == 5) {
                        codedWriter.writeFixed32(i3, ((Integer) obj).intValue());
                    } else {
                        // Wire type 4 and the unassigned types 6 and 7 fail here.
                        throw new RuntimeException(InvalidUtf8Exception.message());
                    }
                } else {
                    codedWriter.writeUInt64(i3, ((Long) obj).longValue());
                }
                i++;
            }
        }
    }

    public final int computeSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Every value is cast to ByteString, whatever its wire type. Each entry adds a fixed
        // overhead from the constants 8, 24 and 16, plus the varint sizes of its field number and
        // length, plus the bytes themselves.
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            ByteString byteString = (ByteString) this.values[i3];
            int computeUInt32Size = CodedSizeUtil.computeUInt32Size(8);
            int serializedSize = (computeUInt32Size * 2) + CodedSizeUtil.computeUInt32Size(24) + CodedSizeUtil.computeUInt32Size(i4 >>> 3) + CodedSizeUtil.computeUInt32Size(16);
            int size = byteString.size();
            i2 += serializedSize + CodedSizeUtil.computeUInt32Size(size) + size;
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final int computeUnknownSize() {
        int i;
        int computeUInt32Size;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        // Per entry: the varint size of the tag, plus a varint value for type 0, 8 bytes for type
        // 1, length and bytes for type 2, a second tag and the nested size for type 3, and 4 bytes
        // for type 5.
        for (int i4 = 0; i4 < this.count; i4++) {
            int i5 = this.tags[i4];
            int i6 = i5 >>> 3;
            int i7 = i5 & 7;
            if (i7 != 0) {
                if (i7 == 1) {
                    ((Long) this.values[i4]).longValue();
                    computeUInt32Size = CodedSizeUtil.computeUInt32Size(i6 << 3) + 8;
                } else if (i7 == 2) {
                    ByteString byteString = (ByteString) this.values[i4];
                    int computeUInt32Size2 = CodedSizeUtil.computeUInt32Size(i6 << 3);
                    int size = byteString.size();
                    i3 += computeUInt32Size2 + CodedSizeUtil.computeUInt32Size(size) + size;
                    continue;
                } else if (i7 == 3) {
                    // Start and end group tags share a field number and so have the same size,
                    // hence the doubling.
                    int computeTagSize = CodedSizeUtil.computeTagSize(i6);
                    computeUInt32Size = (computeTagSize * 2) + ((UnknownFieldSet) this.values[i4]).computeUnknownSize();
                } else if (i7 == 5) {
                    ((Integer) this.values[i4]).intValue();
                    computeUInt32Size = CodedSizeUtil.computeUInt32Size(i6 << 3) + 4;
                } else {
                    // Unsupported wire types fail here, as in writeTo.
                    throw new IllegalStateException(InvalidUtf8Exception.message());
                }
                i3 += computeUInt32Size;
            } else {
                long longValue = ((Long) this.values[i4]).longValue();
                int computeUInt32Size3 = CodedSizeUtil.computeUInt32Size(i6 << 3);
                i = CodedSizeUtil.computeUInt64Size(longValue);
                computeUInt32Size = i + computeUInt32Size3;
                i3 += computeUInt32Size;
            }
        }
        this.memoizedSize = i3;
        return i3;
    }

    public final void printTo(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < this.count; i2++) {
            // Prints the field number only, without the wire-type bits, passing i through to
            // printField.
            TextFormatUtil.printField(sb, i, String.valueOf(this.tags[i2] >>> 3), this.values[i2]);
        }
    }

    /**
     * Appends in insertion order, with no check for duplicate tags. When full, the arrays grow by
     * 8 while count is below 4, else by half: 3 becomes 11 and 8 becomes 12. A set that is not
     * mutable throws UnsupportedOperationException.
     */
    public final void addField(int i, Object obj) {
        if (this.mutable) {
            int i2 = this.count;
            int[] currentTags = this.tags;
            if (i2 == currentTags.length) {
                int i3 = i2 + (i2 < 4 ? 8 : i2 >> 1);
                this.tags = Arrays.copyOf(currentTags, i3);
                this.values = Arrays.copyOf(this.values, i3);
            }
            int[] grownTags = this.tags;
            int i4 = this.count;
            grownTags[i4] = i;
            this.values[i4] = obj;
            this.count = i4 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Order-sensitive, so the same entries in a different order are unequal. Capacity beyond count
     * is ignored, so sets with different array lengths can be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = unknownFieldSet.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (ownTags[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = unknownFieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!ownValues[i4].equals(otherValues[i4])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes count, then the tags and the values over the first count entries only, matching
        // equals.
        int i = this.count;
        int i2 = (i + 527) * 31;
        int[] ownTags = this.tags;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + ownTags[i4];
        }
        int i5 = (i2 + i3) * 31;
        Object[] ownValues = this.values;
        int i6 = this.count;
        int i7 = 17;
        for (int i8 = 0; i8 < i6; i8++) {
            i7 = (i7 * 31) + ownValues[i8].hashCode();
        }
        return i5 + i7;
    }
}
