package unnamed;

/**
 * Single-method contract for types that accept a ShapeAppearanceModel.
 */
public interface Shapeable {
    /**
     * Applies the given ShapeAppearanceModel.
     *
     * @param shapeAppearanceModel the ShapeAppearanceModel to apply.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
