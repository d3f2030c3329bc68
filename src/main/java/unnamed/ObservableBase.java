/*
 * Data-binding property changes are forwarded to ScrollListener objects. addListener wraps each
 * listener in a callback that passes on this object and the property id. The map keeps the
 * listener's wrapper so removeListener can unregister it.
 */
package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Observable screen state: the data-binding library's BaseObservable, so that bindings register on
 * it, whose property changes also reach the ScrollListenerHub listeners that the screens add.
 */
public class ObservableBase extends BaseObservable implements ScrollListenerHub {
    private final Map<ScrollListener, Observable.OnPropertyChangedCallback> callbacks = new HashMap<>();

    @Override
    public void addListener(final ScrollListener listener) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.dispatch(ObservableBase.this, propertyId);
            }
        };
        // The map is the only link from a listener to its callback. Removal needs that exact
        // callback instance.
        callbacks.put(listener, callback);
        addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeListener(ScrollListener listener) {
        Observable.OnPropertyChangedCallback callback = callbacks.remove(listener);
        // A listener that is unknown or already removed yields null and is ignored.
        if (callback != null) {
            removeOnPropertyChangedCallback(callback);
        }
    }

    public void notifyChanged() {
        // notifyChange reports property id 0, which data binding reads as all properties changed.
        notifyChange();
    }

    public void notifyChanged(int propertyId) {
        notifyPropertyChanged(propertyId);
    }
}
