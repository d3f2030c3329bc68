/*
 * Builds an ItemListMessage by appending built ItemMessage entries to a mutable instance that
 * starts from the default message.
 */
package unnamed;

public final class ItemListBuilder extends GeneratedBuilderBase<ItemListMessage, ItemListBuilder> implements SessionHolder {

    public ItemListBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }
	
	// reads the item at index i
	public final ItemMessage getItem(int i) {
		return ((ItemListMessage) this.instance).getFirstItem(i);
	}

    public final ItemListBuilder addItem(MessageBuilder5 builder) {
        // Once built, the instance is copied before this add and the flag is reset, so later adds
        // go to the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemListMessage.addItem((ItemListMessage) this.instance, (ItemMessage)builder.build());
        return this;
    }

    public ItemListBuilder(BuilderAccess access) {
        super(ItemListMessage.getDefaultInstance());
    }
}
