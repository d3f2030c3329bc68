/*
 * Mutable holder pairing a public label string with an Owner.
 */
package unnamed;

public class ItemDetail {
    public String label;
    public Owner owner;
}
