package unnamed;

/**
 * Base of the contract marker interfaces (ContractExtension, ModuleBinding, ServiceContract);
 * they name no member of it.
 */
public interface BaseContract {
}
