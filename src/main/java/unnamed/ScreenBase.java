package unnamed;

/**
 * The base type that ScreenMarker marks; no file of the program calls a member of it.
 */
public interface ScreenBase {
}
