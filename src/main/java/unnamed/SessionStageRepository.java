/*
 * Declares no members of its own beyond those of Repository.
 */
package unnamed;

public interface SessionStageRepository extends Repository {
}
