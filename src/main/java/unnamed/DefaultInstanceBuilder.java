/*
 * Builder for BuiltMessage whose initial state is BuiltMessage's default instance, whatever marker
 * is passed.
 */
package unnamed;

public final class DefaultInstanceBuilder extends GeneratedBuilderBase<BuiltMessage, DefaultInstanceBuilder> implements SessionHolder {
   public DefaultInstanceBuilder(BuilderMarker marker) {
      super(BuiltMessage.getDefaultInstance());
   }
}
