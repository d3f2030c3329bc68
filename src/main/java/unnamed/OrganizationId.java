/*
 * Identifier keyed by a mutable clsId string. equals compares clsId with any Identifier's
 * getClsId, and the hash XORs clsId's hash with a fixed constant. clsId must be set before either
 * method is used.
 */
package unnamed;

public final class OrganizationId extends Identifier {
    public String clsId;

    @Override
    public String getClsId() {
        return clsId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Identifier) {
            final Identifier organization = (Identifier) o;
            return clsId.equals(organization.getClsId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (clsId.hashCode() ^ 0xF4243);
    }

    @Override
    public String toString() {
        return "Organization{clsId=" + clsId + "}";
    }
}
