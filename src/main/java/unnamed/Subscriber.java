/*
 * A contract for an object that can describe itself as text and attach itself to a
 * SubscriberTarget.
 */
package unnamed;

public interface Subscriber {
   String describe();

   void attach(SubscriberTarget target);
}
