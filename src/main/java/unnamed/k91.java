package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

/**
 * Stateless singleton whose a casts its argument to Context and returns FirebaseCommonRegistrar.c
 * for it.
 */
public final class k91 implements fi1.a {
  public static final k91 a = new k91();
  
  public static fi1.a b() {
    return a;
  }
  
  @Override
  public String a(Object context) {
    // A non-Context argument fails with a ClassCastException.
    return FirebaseCommonRegistrar.c((Context)context);
  }
}
