package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Example: offset 2 around offset 3 around T folds to offset 5 on T, so a chain is always one
 * level deep.
 */
public final class OffsetEdgeTreatment implements RectConverter {
    public final RectConverter edgeTreatment;
    public final float offset;

    /**
     * @param offset Offsets the size of an edge by the result of this amount.
     * @param edgeTreatment Defines the {@link RectConverter} that can be used
     *     to get the size of the edge. The resulting size is offset by the given amount.
     */
    public OffsetEdgeTreatment(float offset, RectConverter edgeTreatment) {
        // Fold nested offsets into this one
        while (edgeTreatment instanceof OffsetEdgeTreatment) {
            offset += ((OffsetEdgeTreatment) edgeTreatment).offset;
            edgeTreatment = ((OffsetEdgeTreatment) edgeTreatment).edgeTreatment;
        }
        this.edgeTreatment = edgeTreatment;
        this.offset = offset;
    }

    @Override
    public float getEdgeLength(RectF bounds) {
        // Never negative: a base length of 4 with offset -6 gives 0, not -2.
        return Math.max(0, edgeTreatment.getEdgeLength(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetEdgeTreatment)) {
            return false;
        }

        OffsetEdgeTreatment that = (OffsetEdgeTreatment) o;
        // Compared after folding, so differently nested chains with the same base and total offset
        // are equal.
        return edgeTreatment.equals(that.edgeTreatment) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[] {this.edgeTreatment, this.offset});
    }
}
