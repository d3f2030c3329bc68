/*
 * Size-bounded cache that evicts the least recently used entries first: c sums the i() size of
 * every stored entry and b is the limit, so with the default size of 1, b is an entry count. d
 * stores an item and then trims to b, and g reads an entry and counts as a use. e removes an entry
 * without calling j, and b() trims to zero. Evicted values and values replaced by a different one
 * go to j.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class m00<T, Y> {
   // Access-ordered, so iteration starts at the least recently used entry.
   public final Map<T, a<Y>> a = new LinkedHashMap<>(100, 0.75F, true);
   public long c;
   public long b;

   public m00(long maxSize) {
      this.b = maxSize;
   }

   public final void f() {
      this.m(this.b);
   }

   public void b() {
      this.m(0L);
   }

   public synchronized Y g(T key) {
      a<Y> entry = this.a.get(key);
      Y value;
      if (entry != null) {
         value = entry.a;
      } else {
         value = null;
      }

      return value;
   }

   public synchronized long h() {
      return this.b;
   }

   public synchronized Y d(T key, Y item) {
      int itemSize = this.i(item);
      long size = (long)itemSize;
      // An item whose size reaches the limit goes straight to j and is not stored, which leaves
      // any existing entry for key in place; with b at 100, an item sized 150 takes this path.
      if (size >= this.b) {
         this.j(key, item);
         return null;
      } else {
         Y result = null;
         a<Y> newEntry;
         if (item != null) {
            this.c += size;
         }

         Map<T, a<Y>> map = this.a;
         if (item != null) {
            newEntry = new a<>(item, itemSize);
         } else {
            newEntry = null;
         }

         a<Y> previous = map.put(key, newEntry);
         if (previous != null) {
            this.c -= (long)previous.b;
            // A value replaced by an equal one is not passed to j.
            if (!previous.a.equals(item)) {
               this.j(key, previous.a);
            }
         }

         // The new entry is the most recent and its size is below b, so trimming removes older
         // entries first and stops before it reaches the new one.
         this.f();
         if (previous != null) {
            result = previous.a;
         }

         return result;
      }
   }

   public synchronized Y e(T key) {
      a<Y> entry = this.a.remove(key);
      if (entry == null) {
         return null;
      } else {
         this.c -= (long)entry.b;
         return entry.a;
      }
   }

   public synchronized void m(long size) {
      while(this.c > size) {
         Iterator<Map.Entry<T, a<Y>>> iterator = this.a.entrySet().iterator();
         Map.Entry<T, a<Y>> eldest = iterator.next();
         a<Y> entry = eldest.getValue();
         this.c -= (long)entry.b;
         T key = eldest.getKey();
         iterator.remove();
         this.j(key, entry.a);
      }

   }

   public int i(Y item) {
      return 1;
   }

   public void j(T key, Y item) {
   }

   public static final class a<Y> {
      public final Y a;
      public final int b;

      public a(Y value, int size) {
         this.a = value;
         this.b = size;
      }
   }
}
