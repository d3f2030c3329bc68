/*
 * Builder for StageFilterProto. setValue writes the name field, and if the builder is marked as
 * built, it first calls copyOnWrite and clears that flag.
 */
package unnamed;

public final class ResponseBuilder extends GeneratedBuilderBase<StageFilterProto, ResponseBuilder> implements SessionHolder {
    public ResponseBuilder() {
        super(StageFilterProto.newInstance());
    }

    public ResponseBuilder setValue(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StageFilterProto.setName((StageFilterProto)instance, value);
        return this;
    }

    public ResponseBuilder(StageFilterProtoAccess access) {
        super(StageFilterProto.newInstance());
    }
}
