package unnamed;

/**
 * Stores entities and looks up a Long id by a string key.
 */
public interface IdResolver
{
    void save(Entity entity);
    
    Long resolveId(String key);
}
