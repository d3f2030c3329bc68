/*
 * Builder for RepeatedMessage that starts from its default instance; the parent argument is not
 * kept.
 */
package unnamed;

public final class StageConfigBuilder
        extends GeneratedBuilderBase<RepeatedMessage, StageConfigBuilder>
        implements SessionHolder {

    public StageConfigBuilder(MessageBuilderParent builderParent) {
        super(RepeatedMessage.getDefaultInstance());
    }
}
