/*
 * Adds no members to BaseContract, so it serves only as a distinct type.
 */
package unnamed;

public interface ModuleBinding extends BaseContract {

}
