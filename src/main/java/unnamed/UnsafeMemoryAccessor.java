/*
 * Implements byte and boolean access by choosing between the big-endian and little-endian
 * UnsafeMemory routines according to UnsafeMemory.bigEndian, which is read on every call. Float
 * and double access does not branch. Floats go through the int accessors and doubles through the
 * long accessors, with the value converted to and from its IEEE 754 bit pattern, so the value is
 * stored exactly as its raw bits.
 */
package unnamed;

import sun.misc.Unsafe;

/** Accessor that picks the byte order specific {@link UnsafeMemory} routines. */
public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final byte getByte(Object target, long offset) {
    // The byte order flag is checked on each access rather than fixed when the object is built.
    if (UnsafeMemory.bigEndian) {
      return UnsafeMemory.getByteBigEndian(target, offset);
    } else {
      return UnsafeMemory.getByteLittleEndian(target, offset);
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeMemory.bigEndian) {
      UnsafeMemory.putByteBigEndian(target, offset, value);
    } else {
      UnsafeMemory.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (UnsafeMemory.bigEndian) {
      return UnsafeMemory.getBooleanBigEndian(target, offset);
    } else {
      return UnsafeMemory.getBooleanLittleEndian(target, offset);
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeMemory.bigEndian) {
      UnsafeMemory.putBooleanBigEndian(target, offset, value);
    } else {
      UnsafeMemory.putBooleanLittleEndian(target, offset, value);
    }
  }

  @Override
  public final float getFloat(Object target, long offset) {
    // Reinterprets the 32 bits read as an int. For example, the bit pattern 0x3F800000 yields
    // 1.0f.
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // Float.floatToIntBits collapses every NaN to one canonical bit pattern, so a NaN payload is
    // not preserved on write.
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // Double.doubleToLongBits also maps every NaN to one canonical pattern before the 64 bits are
    // written through putLong.
    putLong(target, offset, Double.doubleToLongBits(value));
  }
}
