/*
 * Adds no members, so a type can be declared as a BaseContract under this second name.
 */
package unnamed;

public interface ContractExtension extends BaseContract {
}
