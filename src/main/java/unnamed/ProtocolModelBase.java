package unnamed;

/**
 * The base class of ProtocolModel; no file of the program reads a member of it.
 */
public class ProtocolModelBase {
}
