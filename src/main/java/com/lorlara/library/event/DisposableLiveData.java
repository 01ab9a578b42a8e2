package com.lorlara.library.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A MutableLiveData whose values are delivered once: an observer only receives values set after it
 * started observing, so a re-created screen does not see the last result (a message, a finished
 * request) again. The value itself stays readable through getValue.
 * (Java, so that Kotlin callers keep the synthetic {@code value} property with setValue overridden.)
 */
public class DisposableLiveData<T> extends MutableLiveData<T> {

    /** Number of values set so far. */
    private int version = 0;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int startVersion = version;
        Observer<T> wrapper = value -> {
            if (version > startVersion) observer.onChanged(value);
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
        // LiveData.removeObservers(owner) passes the wrappers themselves.
        Iterator<Observer<T>> it = wrappers.values().iterator();
        while (it.hasNext()) if (it.next() == observer) it.remove();
    }
}
