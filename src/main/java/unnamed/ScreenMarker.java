/*
 * Marker interface that extends ScreenBase and declares no members of its own.
 */
package unnamed;

public interface ScreenMarker extends ScreenBase
{
}
