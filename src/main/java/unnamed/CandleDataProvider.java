package unnamed;

/**
 * Adds to l20 a getter for the candle data.
 */
public interface CandleDataProvider extends l20 {
    public l10 getCandleData();
}
