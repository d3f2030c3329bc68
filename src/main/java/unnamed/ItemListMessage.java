/*
 * Protocol-buffer-style message that holds a repeated list of ItemMessage values. The static block
 * builds and registers a shared default instance, and newBuilder starts from it. dynamicMethod
 * answers the base class's numbered requests.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase<ItemListMessage, ItemListMessageBuilder>
        implements SessionHolder {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private ProtobufList<ItemMessage> items = GeneratedMessageBase.emptyList();

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static void addItem(ItemListMessage obj, ItemMessage item) {
        // Calling getClass on a null item throws NullPointerException, so nulls never enter the
        // list.
        item.getClass();
        ProtobufList<ItemMessage> protoList = obj.items;
        // Copy-on-write: the list is replaced by a mutable copy only when the current one refuses
        // changes.
        if (!protoList.isModifiable()) {
            obj.items = GeneratedMessageBase.mutableCopy(protoList);
        }
        obj.items.add(item);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Reads the element at the given index.
    public final ItemMessage getItem(int index) {
        return this.items.get(index);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field's current list object; a later addItem may replace it with a copy.
     */
    public final List<ItemMessage> getItemsList() {
        return this.items;
    }
}
