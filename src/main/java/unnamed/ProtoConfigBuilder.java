/*
 * Builder seeded from ProtoMessage's default instance; the marker argument is ignored.
 */
package unnamed;

public final class ProtoConfigBuilder extends GeneratedBuilderBase<ProtoMessage, ProtoConfigBuilder> implements SessionHolder {
    public ProtoConfigBuilder(FactoryMarker marker) {
          super(ProtoMessage.getDefaultInstance());
    }
}
