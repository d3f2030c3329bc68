package unnamed;

/**
 * The base type that ParcelBitmapDecoder marks; no file of the program calls a member of it.
 */
public interface BaseDecoder {
}
