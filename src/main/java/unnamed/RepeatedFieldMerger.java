/*
 * Handles repeated message fields stored as ProtobufList objects at a raw field offset.
 * makeImmutable freezes the list in place. mergeList adds the other message's elements, copying
 * the list first if it is not mutable, and stores the result back at the same offset.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldMerger extends FieldMerger {
    public RepeatedFieldMerger(FieldMergerConfig config) {
        super(null);
    }

    @Override
    public final void makeImmutable(Object msg, long offset) {
        ((ProtobufList) UnsafeAccess.getObject(msg, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object msg, Object otherMsg, long offset) {
        ProtobufList<E> mine = (ProtobufList) UnsafeAccess.getObject(msg, offset);
        List<E> other = (ProtobufList) UnsafeAccess.getObject(otherMsg, offset);
        int mineSize = mine.size();
        int otherSize = other.size();
        ProtobufList<E> merged = mine;
        if (mineSize > 0 && otherSize > 0) {
            if (!((ProtobufList) mine).isMutable()) {
                merged = ((ProtobufList) mine).mutableCopyWithCapacity(mineSize + otherSize);
            }
            ((ProtobufList) merged).addAll(other);
        }
        // A non-empty list is kept, either grown or copied. If this message's list is empty, the
        // other message's list object itself is stored, so both messages then share it.
        if (mineSize > 0) {
            other = merged;
        }
        UnsafeAccess.putObject(msg, offset, other);
    }
}
