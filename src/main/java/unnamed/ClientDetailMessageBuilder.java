/*
 * Builder for ClientDetailMessage. Each setter or clearer first makes sure the wrapped instance
 * can be changed, then mutates it through static accessors on the message and returns this for
 * chaining. The method names do not follow the fields they touch: setLongValue writes the
 * timestamp, setFirstString the name, setSecondString and clearFirstString the description,
 * setSecondLongValue and clearSecondLongValue the amount, and setDoubleValue and
 * clearOptionalField the ratio.
 */
package unnamed;

public final class ClientDetailMessageBuilder extends GeneratedBuilderBase<ClientDetailMessage, ClientDetailMessageBuilder> implements MessageOrBuilder {
    public ClientDetailMessageBuilder() {
        super(ClientDetailMessage.getDefaultInstance());
    }

    public final ClientDetailMessageBuilder clearOptionalField() {
        // If the current instance was already built, it is copied before any change and the flag
        // is reset. A message handed out earlier therefore does not change under its holder.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.clearRatio((ClientDetailMessage)this.instance);
        return this;
    }

    public final ClientDetailMessageBuilder setLongValue(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.setTimestamp((ClientDetailMessage)this.instance, value);
        return this;
    }

    public final ClientDetailMessageBuilder setFirstString(String value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.setName((ClientDetailMessage)this.instance, value);
        return this;
    }

    public final ClientDetailMessageBuilder setSecondString(String value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.setDescription((ClientDetailMessage)this.instance, value);
        return this;
    }

    public final ClientDetailMessageBuilder clearFirstString() {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.clearDescription((ClientDetailMessage)this.instance);
        return this;
    }

    public final ClientDetailMessageBuilder setSecondLongValue(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.setAmount((ClientDetailMessage)this.instance, value);
        return this;
    }

    public final ClientDetailMessageBuilder clearSecondLongValue() {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.clearAmount((ClientDetailMessage)this.instance);
        return this;
    }

    public final ClientDetailMessageBuilder setDoubleValue(double value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ClientDetailMessage.setRatio((ClientDetailMessage)this.instance, value);
        return this;
    }

    /**
     * The marker argument only selects this constructor. Construction is identical to the
     * no-argument form.
     */
    public ClientDetailMessageBuilder(BuilderAccessMarker marker) {
        this();
    }
}
