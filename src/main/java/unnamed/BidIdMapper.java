/*
 * Looks up the client id for a name through the DAO and throws IllegalArgumentException, never
 * returning null, when none is found.
 */
package unnamed;

public final class BidIdMapper implements Mapper<String, Long> {
    public final BidDao dao;

    public BidIdMapper(final BidDao dao) {
        this.dao = dao;
    }

    @Override
    public Long map(final String from) {
        final Long x = dao.findClientIdByName(from);
        if (x == null) {
            throw new IllegalArgumentException("Id for bid server id " + from + " does not exist");
        }

        return x;
    }
}
