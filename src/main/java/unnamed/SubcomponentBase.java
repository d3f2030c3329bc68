package unnamed;

/**
 * Base of the subcomponent marker interfaces (AppealSubcomponent, ChecklistSubcomponent, SearchSubcomponent);
 * they name no member of it.
 */
public interface SubcomponentBase {
}
