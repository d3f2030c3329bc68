/*
 * Builds a ViewModelProvider over a fragment's ViewModelStore and falls back to the fragment's
 * default factory when factory is null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

@Deprecated
public class ViewModelProviderUtil {
   @Deprecated
   public static ViewModelProvider getViewModelProvider(Fragment fragment, ViewModelProvider.Factory factory) {
      ViewModelProvider.Factory chosenFactory = factory;
      if (factory == null) {
         chosenFactory = fragment.getDefaultViewModelProviderFactory();
      }

      // Models are kept in the fragment's store, so they outlive this provider object and last as
      // long as that store.
      return new ViewModelProvider(fragment.getViewModelStore(), chosenFactory);
   }
}
