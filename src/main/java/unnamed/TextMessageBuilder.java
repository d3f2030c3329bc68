/*
 * Builder for TextMessage that starts from its default instance and offers one setter for the
 * text.
 */
package unnamed;

public final class TextMessageBuilder extends GeneratedBuilderBase<TextMessage, TextMessageBuilder> implements SessionHolder {
  public TextMessageBuilder() {
    super(TextMessage.getDefaultInstance());
  }

  public final TextMessageBuilder setText(String text) {
    // Once isBuilt is set, copyOnWrite runs and the flag is cleared before the write, so the text
    // lands on whatever instance copyOnWrite leaves in place.
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    TextMessage.setText((TextMessage)this.instance, text);
    return this;
  }

  public TextMessageBuilder(BuilderMarker marker) {
    super(TextMessage.getDefaultInstance());
  }
}
