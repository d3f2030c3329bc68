package unnamed;

import java.util.List;

/**
 * Protobuf-lite message with a name, a list of items, a header and several flags.
 */
public final class ChecklistMessage extends GeneratedMessageBase<
    ChecklistMessage, ChecklistMessageBuilder>
    implements SessionHolder {
  private int bitField0;
  private String name = "";
  private ProtobufList<StageFilterProto> items =
      GeneratedMessageBase.emptyProtobufList();
  private ComparisonFilter header;
  private boolean flagJ;
  private boolean flagK;
  private boolean flagL;
  private boolean flagH;
  private int version;

  /**
   * Get version.
   *
   * @return the value of Version.
   */
  public final int getVersion() {
    return version;
  }

  /**
   * Get Name.
   *
   * @return the value of Name.
   */
  public final String getName() {
    return name;
  }

  /**
   * Set Name.
   *
   */
  public static void setName(ChecklistMessage message, String value) {
    message.bitField0 |= 0x00000002;
    message.name = value;
  }

  /**
   * Get items count.
   *
   * @return the value of itemsCount.
   */
  public final int getItemsCount() {
    return items.size();
  }

  /**
   * Get Items List.
   *
   * @return the value of ItemsList.
   */
  public final List<
      StageFilterProto> getItemsList() {
    return items;
  }

  /**
   * Get Item.
   *
   * @param index the item position
   * @return the value of Item.
   */
  public final StageFilterProto getItem(int index) {
    return items.get(index);
  }

  /**
   * Set Item, copying the list first when it is not modifiable.
   *
   */
  public static void setItem(ChecklistMessage message,
      int index, StageFilterProto value) {
    value.getClass();
    ProtobufList<StageFilterProto> items = message.items;
    if (!items.isModifiable()) {
      message.items = GeneratedMessageBase.mutableCopy(items);
    }
    message.items.set(index, value);
  }

  /**
   * Has header.
   *
   * @return the value of HasHeader.
   */
  public final boolean hasHeader() {
    return ((bitField0 & 
        0x00000008) != 0);
  }

  /**
   * Get header.
   *
   * @return the value of header.
   */
  public final ComparisonFilter getHeader() {
    return header == null ? ComparisonFilter.getDefaultInstance() : header;
  }

  /**
   * Is flag j.
   *
   * @return the value of FlagJ.
   */
  public final boolean isFlagJ() {
    return flagJ;
  }

  /**
   * Is flag k.
   *
   * @return the value of FlagK.
   */
  public final boolean isFlagK() {
    return flagK;
  }

  /**
   * Has option k.
   *
   * @return the value of HasOptionK.
   */
  public final boolean hasOptionK() {
    return ((bitField0 & 
        0x00000040) != 0);
  }

  /**
   * Is flag l.
   *
   * @return the value of FlagL.
   */
  public final boolean isFlagL() {
    return flagL;
  }

  /**
   * Has version.
   *
   * @return the value of HasVersion.
   */
  public final boolean hasVersion() {
    return ((bitField0 & 
        0x00000001) != 0);
  }

  /**
   * @return new builder
   */
  public static 
      ChecklistMessageBuilder newBuilder() {
    return (ChecklistMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Protobuf-lite dispatch on the requested operation.
   *
   */
  @Override
  public final Object dynamicMethod(int method, Object arg1, 
                                    Object arg2) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return GeneratedMessageBase.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{
                "",
                "",
                "",
                "",
                StageFilterProto.class,
                "",
                "",
                "",
                "",
                ""
            });
      }
      case 3: {
        return new ChecklistMessage();
      }
      case 4: {
        return new ChecklistMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
  private static final ChecklistMessage DEFAULT_INSTANCE;
  static {
    ChecklistMessage defaultInstance = new ChecklistMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(
      ChecklistMessage.class, defaultInstance);
  }
  public static ChecklistMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
