/*
 * Interface extending BaseSource that adds no members of its own.
 */
package unnamed;

public interface ScopedSource extends BaseSource
{
}
