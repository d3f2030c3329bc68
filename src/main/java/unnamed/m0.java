/*
 * Abstract base that keeps one Object and one boolean, read through h and j and written through p
 * and s, while subclasses supply the menu, view, inflater, text and resource-id operations. Field
 * f and abstract method f() are separate members, and the field is reached through h. Nested
 * interface a declares callbacks that receive the m0 instance itself.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class m0 {
   public Object f;
   public boolean g;

   public Object h() {
      return this.f;
   }

   public boolean j() {
      return this.g;
   }

   public void p(Object value) {
      this.f = value;
   }

   public void s(boolean value) {
      this.g = value;
   }

   public abstract void c();

   public abstract View d();

   public abstract Menu e();

   public abstract MenuInflater f();

   public abstract CharSequence g();

   public abstract CharSequence i();

   public abstract void k();

   public abstract boolean l();

   public abstract void m(View view);

   public abstract void n(int resId);

   public abstract void o(CharSequence text);

   public abstract void q(int resId);

   public abstract void r(CharSequence text);

   public interface a {
      boolean a(m0 mode, Menu menu);

      void b(m0 mode);

      boolean c(m0 mode, MenuItem item);

      boolean d(m0 mode, Menu menu);
   }
}
