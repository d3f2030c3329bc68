/*
 * Fills a DynamiteModule selection result from two version queries and sets c by comparing them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionChooser implements DynamiteModule.b {
   @Override
   public final DynamiteModule.b.b_2 a(Context context, String moduleName, DynamiteModule.b.a versions) {
      DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
      result.a = versions.a(context, moduleName);
      int version = result.a;
      // The flag passed to b is true only when a is 0.
      if (version != 0) {
         result.b = versions.b(context, moduleName, false);
      } else {
         result.b = versions.b(context, moduleName, true);
      }

      // c is 0 when both are 0, -1 when a is at least b, and 1 otherwise. For example, a=5 and b=5
      // give -1, while a=0 and b=2 give 1.
      version = result.a;
      if (version == 0 && result.b == 0) {
         result.c = 0;
      } else if (version >= result.b) {
         result.c = -1;
      } else {
         result.c = 1;
      }

      return result;
   }
}
