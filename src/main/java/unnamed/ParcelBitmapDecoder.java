/*
 * Marker interface extending BaseDecoder without adding any members.
 */
package unnamed;

public interface ParcelBitmapDecoder extends BaseDecoder {
}
