package unnamed;

/**
 * Four priority constants whose ordinals run from IMMEDIATE (0) to LOW (3).
 */
public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
