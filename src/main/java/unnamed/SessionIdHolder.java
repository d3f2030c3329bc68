/*
 * Holds a session id string that starts as a random UUID and notifies registered listeners
 * whenever it is set. The id lives in a Kotlin ObservableProperty whose afterChange hook calls
 * notifyListeners with the new value, and setId and regenerateId both write through that delegate.
 * A process-wide instance is created lazily by Companion.getInstance with double-checked locking
 * on the volatile instance field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SessionIdHolder implements Serializable {
   /**
    * volatile so that a holder published by one thread is seen fully built by other threads in the
    * double-checked lock.
    */
   public static volatile SessionIdHolder instance;
   public static final SessionIdHolder.Companion Companion;
   public final ReadWriteProperty idDelegate;
   public List<? extends OnIdChangedListener> listeners;
   /**
    * Property metadata handed to the delegate's getValue and setValue; index 0 is the id property.
    */
   public static final KProperty[] propertyDelegates;

   static {
      MutablePropertyReference1Impl idReference = new MutablePropertyReference1Impl(SessionIdHolder.class, "id", "getId()Ljava/lang/String;", 0);
      Reflection.mutableProperty1(idReference);
      propertyDelegates = new KProperty[]{idReference};
      Companion = new SessionIdHolder.Companion(null);
   }

   public SessionIdHolder() {
      String initialId = UUID.randomUUID().toString();
      // The initial value goes into the delegate directly, so no listener hears about the first
      // UUID.
      this.idDelegate = new ObservableProperty<String>(initialId) {
         @Override
         public void afterChange(KProperty<?> property, String oldValue, String newValue) {
            // Runs after every set, even when the new string equals the old one, because
            // ObservableProperty's default beforeChange allows every change.
            SessionIdHolder.this.notifyListeners(newValue);
         }
      };
      this.listeners = CollectionsKt.emptyList();
   }

   public static final SessionIdHolder getInstance() {
      return instance;
   }

   public static final void dispatchIdChanged(SessionIdHolder holder, String id) {
      // Calls the listeners without changing the stored id.
      holder.notifyListeners(id);
   }

   public static final void setInstance(SessionIdHolder holder) {
      // Overwrites any existing holder; the companion only creates one while this field is null.
      instance = holder;
   }

   public final void addListener(SessionIdHolder.OnIdChangedListener listener) {
      // The list is replaced by a new one rather than changed in place, so a notifyListeners loop
      // already running keeps its own list; adding the same listener twice makes it fire twice.
      this.listeners = CollectionsKt.plus(this.listeners, listener);
   }

   public final String getId() {
      return (String)this.idDelegate.getValue(this, propertyDelegates[0]);
   }

   public final void notifyListeners(String id) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((SessionIdHolder.OnIdChangedListener)iterator.next()).onIdChanged(id);
      }

   }

   public final void regenerateId() {
      this.setId(UUID.randomUUID().toString());
   }

   public final void setId(String id) {
      this.idDelegate.setValue(this, propertyDelegates[0], id);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final SessionIdHolder getInstance() {
         SessionIdHolder holder = SessionIdHolder.getInstance();
         if (holder == null) {
            // The second null check inside the lock keeps two racing callers from each creating a
            // holder.
            synchronized (this) {
               holder = SessionIdHolder.getInstance();
               if (holder == null) {
                  holder = new SessionIdHolder();
                  SessionIdHolder.setInstance(holder);
               }
            }
         }
         return holder;
      }
   }

   public interface OnIdChangedListener {
      void onIdChanged(String id);
   }
}
