/*
 * Implements a by calling o and then a on the given n81, with values derived from size, scale and
 * angle.
 */
package unnamed;

public class k81 extends c81 {
    public float a = -1.0F;

    @Override
    public void a(n81 path, float angle, float scale, float size) {
        path.o(0.0F, size * scale, 180.0F, 180.0F - angle);
        // Twice the offset passed to o: size 10 and scale 1.5 give an offset of 15 and a diameter
        // of 30.
        float diameter = size * 2.0F * scale;
        path.a(0.0F, 0.0F, diameter, diameter, 180.0F, angle);
    }
}
