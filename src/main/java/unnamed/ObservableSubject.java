package unnamed;

import java.util.List;

/**
 * Common ancestor for classes that keeps track of an object instance.
 * Additional functionality implemented/extended by subclasses.
 *
 * @param <T> Represented object class.
 */
public abstract class ObservableSubject<T extends ProtocolSessionService> {

    public T subject;
    // listeners are notified whenever the version changes
    public final PropertyAccessor versionDelegate = new ObservableProperty(0) {
        @Override
        public void afterChange(ObservableValue property, Object o, Object o1) {
            Intrinsics.checkNotNullParameter(property, "property");
            ((Number) o1).intValue();
            ((Number) o).intValue();
            notifyListeners();
        }
    };
    public List<? extends Listener<T>> listeners = EmptyCollections.emptyList();

    public final T requireSubject() {
        T t = this.subject;
        if (t != null) {
            return t;
        }
        // throw null ends this path without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("subject");
        throw null;
    }

    public final boolean hasSubject() {
        return this.subject != null;
    }

    public final void addListener(Listener<T> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The field is reassigned with the result of plus rather than mutated in place.
        this.listeners = CollectionExtensions.plus(this.listeners, listener);
    }

    public final void notifyListeners() {
        // With no listeners, a missing subject is never detected here. With listeners, it throws
        // on the first one.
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
        // Changing the version notifies listeners, so the subject must be set whenever listeners
        // exist.
        setVersion(getVersion() + 1);
    }

    public void checkSubjectSet() {
        if (!hasSubject()) throw new IllegalStateException("Subject instance must be set".toString());
    }

    public final int getVersion() {
        // properties[0] is the version descriptor that keys the delegate.
        return ((Number) versionDelegate.getProperty(this, properties[0])).intValue();
    }

    public final void setVersion(int i) {
        versionDelegate.setProperty(this, properties[0], i);
    }

    public static final ProtocolSessionService accessRequireSubject(ObservableSubject subject) {
        return subject.requireSubject();
    }

    public static final void accessNotifyListeners(ObservableSubject subject) {
        subject.notifyListeners();
    }

    public static final void accessIncrementVersion(ObservableSubject subject) {
        subject.incrementVersion();
    }

    public static final void accessCheckSubjectSet(ObservableSubject subject) {
        subject.checkSubjectSet();
    }

    public static final ObservableValue[] properties;

    static {
        // Descriptor for the "version" property with its getter signature, stored as
        // properties[0].
        ReflectedProperty versionProperty = new ReflectedProperty(ObservableSubject.class, "version", "getVersion()I", 0);
        Reflection.mutableProperty1(versionProperty);
        properties = new ObservableValue[]{versionProperty};
    }

    public interface Listener<T extends ProtocolSessionService> {
        void onChanged(T subject);
    }
}
