/*
 * Single-method callback that receives the client and config repositories together with a
 * supported item.
 */
package unnamed;

public interface Processor2 {
   void process(ClientRepository clientRepository, ConfigRepository configRepository, SupportedItem supportedItem);
}
