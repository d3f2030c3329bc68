/*
 * An abstract fixed-capacity float array with a write position and x/y scale factors. reset
 * rewinds the position without clearing any stored values.
 */
package unnamed;

public abstract class ScaledFloatBuffer<T> {
    public int position = 0;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * Its length, and so its capacity, is fixed at construction.
     */
    public final float[] values;

    public ScaledFloatBuffer(int capacity) {
        this.position = 0;
        this.values = new float[capacity];
    }

    public void reset() {
        this.position = 0;
    }

    public void setScale(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }

    public int getCapacity() {
        return this.values.length;
    }
}
