package unnamed;

/**
 * Field types, each with its default value.
 */
public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0f),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  /**
   * ENUM and MESSAGE have no default value; null is stored instead.
   */
  ENUM((Object) null),
  MESSAGE((Object) null);

  private final Object defaultValue;

  private FieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
