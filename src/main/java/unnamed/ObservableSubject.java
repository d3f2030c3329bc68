/*
 * Holds one subject object, a version counter and a list of listeners. Setting the version,
 * directly or through incrementVersion, calls every listener with the subject. The subject must be
 * set through setSubject before notifyListeners runs with listeners present, or an
 * uninitialized-property exception is thrown. The static helpers forward to the instance methods
 * for code outside the class.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common ancestor for classes that keeps track of an object instance.
 * Additional functionality implemented/extended by subclasses.
 *
 * @param <T> Represented object class.
 */
public abstract class ObservableSubject<T extends ProtocolSessionService> {

    public T subject;
    // listeners are notified whenever the version changes
    public int version;
    /**
     * Starts as an empty list; addListener replaces it with a new list instead of changing it, so
     * a loop in notifyListeners works over a fixed snapshot.
     */
    public List<? extends Listener<T>> listeners = CollectionsKt.emptyList();

    public final T requireSubject() {
        T t = this.subject;
        if (t != null) {
            return t;
        }
        // This call always throws for an unset subject, so the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("subject");
        throw null;
    }

    public final boolean hasSubject() {
        return this.subject != null;
    }

    public final void addListener(Listener<T> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners = CollectionsKt.plus(this.listeners, listener);
    }

    public final void notifyListeners() {
        // With no listeners nothing happens, even when the subject is unset; otherwise the subject
        // is checked again for each listener.
        for (Listener<T> listener : listeners) {
            T t = this.subject;
            if (t != null) {
                listener.onChanged(t);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subject");
                throw null;
            }
        }
    }

    public final void setSubject(T subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.subject = subject;
    }

    public final void incrementVersion() {
        // Example: version 3 becomes 4 and every listener is notified once.
        setVersion(getVersion() + 1);
    }

    public void checkSubjectSet() {
        // Unlike requireSubject, this reports an unset subject as an IllegalStateException with
        // its own message.
        if (!hasSubject()) throw new IllegalStateException("Subject instance must be set".toString());
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int i) {
        // The value is stored before notifying, so listeners that read getVersion see the new
        // number; listeners are called even when the value did not change.
        version = i;
        notifyListeners();
    }

    public static final ProtocolSessionService subjectOf(ObservableSubject subject) {
        return subject.requireSubject();
    }

    public static final void accessNotifyListeners(ObservableSubject subject) {
        subject.notifyListeners();
    }

    public static final void incrementVersionOf(ObservableSubject subject) {
        subject.incrementVersion();
    }

    public static final void checkSubjectSetOf(ObservableSubject subject) {
        subject.checkSubjectSet();
    }

    public interface Listener<T extends ProtocolSessionService> {
        void onChanged(T subject);
    }
}
