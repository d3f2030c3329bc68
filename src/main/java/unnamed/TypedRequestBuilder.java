/*
 * Closes the generic self-type of BaseRequestBuilder for one transcode type and adds no members.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {

}
