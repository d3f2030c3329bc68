/*
 * Supplier that builds a fresh ModelFactory on each get() call from a Context and two Clocks taken
 * from their providers. The providers are resolved when get() is called, not at construction.
 * Their order matters: the first clock provider feeds the second constructor argument and the
 * second feeds the third.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Supplier<ModelFactory> {
   public final Provider<Context> contextProvider;
   public final Provider<Clock> firstProvider;
   public final Provider<Clock> secondProvider;

   public ContextBoundFactory(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
      this.contextProvider = contextProvider;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static ContextBoundFactory create(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
      return new ContextBoundFactory(contextProvider, firstProvider, secondProvider);
   }

   public static ModelFactory newInstance(Context context, Clock firstClock, Clock secondClock) {
      return new ModelFactory(context, firstClock, secondClock);
   }

   @Override
   public ModelFactory get() {
      return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
   }
}
