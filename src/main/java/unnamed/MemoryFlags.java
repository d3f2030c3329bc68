/*
 * Declares four boolean switches and one long base offset for implementers to supply.
 */
package unnamed;

public interface MemoryFlags {
  boolean isPlatformCheckEnabled();

  boolean isCacheEnabled();

  boolean isDirectAccessEnabled();

  boolean isAlignedAccessEnabled();

  long getBaseOffset();
}
