/*
 * Subclass of ProtocolModelBase that adds no members of its own.
 */
package unnamed;

public class ProtocolModel extends ProtocolModelBase {
}
