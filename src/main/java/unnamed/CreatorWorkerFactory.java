/*
 * Builds WorkManager workers by looking up the requested class name in an injected map from worker
 * classes to providers of creators, then asking the chosen creator for the worker. The class is
 * loaded first, then the map entries are scanned in iteration order, and the first entry whose key
 * is that class or a subclass of it wins. Every failure, checked or not, leaves as an unchecked
 * throw.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Iterator;
import java.util.Map;

public final class CreatorWorkerFactory extends WorkerFactory {
   /**
    * Keys are worker classes. When several keys match one requested class, the map's iteration
    * order decides which provider is used.
    */
   public final Map<Class<? extends ListenableWorker>, Provider<unnamed.WorkerFactory>> workerCreators;

   public CreatorWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<unnamed.WorkerFactory>> creators) {
      super();
      Intrinsics.checkNotNullParameter(creators, "creators");
      this.workerCreators = creators;
   }

   @Override
   public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
         Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
         // An unknown name throws ClassNotFoundException, which the catch below rethrows without
         // wrapping.
         Class workerClass = Class.forName(workerClassName);
         Intrinsics.checkNotNullExpressionValue(workerClass, "Class.forName(workerClassName)");
         Iterator iterator = this.workerCreators.entrySet().iterator();
         Object match;
         boolean assignable;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            Map.Entry entry = (Map.Entry)match;
            Class creatorClass = (Class)entry.getKey();
            assignable = workerClass.isAssignableFrom(creatorClass);
         } while(!assignable);

         Map.Entry matchedEntry = (Map.Entry)match;
         // A missing match, or a matching key mapped to a null provider, falls through to the
         // IllegalArgumentException below.
         if (matchedEntry != null) {
            Provider creatorProvider = (Provider)matchedEntry.getValue();
            if (creatorProvider != null) {
               return ((unnamed.WorkerFactory)creatorProvider.get()).createWorker(context, workerParameters);
            }
         }

         StringBuilder message = new StringBuilder();
         message.append("Unknown worker class name: ");
         message.append(workerClassName);
         throw new IllegalArgumentException(message.toString());
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
