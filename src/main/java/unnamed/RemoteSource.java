package unnamed;

/**
 * Marker subtype of DataSource that adds no methods. It only lets implementations be told apart by
 * type.
 */
public interface RemoteSource extends DataSource {
}
