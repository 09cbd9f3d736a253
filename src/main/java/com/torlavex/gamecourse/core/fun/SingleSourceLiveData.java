/*
 * MutableLiveData that forwards values from one swappable source LiveData. It observes the source
 * only while it has active observers of its own, attaching in onActive and detaching in
 * onInactive. setSource moves the observer from the old source to the new one.
 */
package com.torlavex.gamecourse.core.fun;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {
    public T lastValue;
    public LiveData<T> source;
    public final Observer<T> sourceObserver = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // Identity check drops a repeat of the very same object, and lastValue is kept across
            // source swaps. Null always passes, so repeated nulls are forwarded every time.
            if (t == null || t != lastValue) {
                lastValue = t;
                setValue(lastValue);
            }
        }
    };

    @Override
    public void onActive() {
        super.onActive();
        if (source != null) {
            source.observeForever(sourceObserver);
        }
    }

    @Override
    public void onInactive() {
        super.onInactive();
        if (source != null) {
            source.removeObserver(sourceObserver);
        }
    }

    public void setSource(LiveData<T> liveData) {
        // Setting the same source again, null included, does nothing, so the observer is never
        // added twice.
        if (source == liveData) {
            return;
        }

        if (source != null) {
            source.removeObserver(sourceObserver);
        }
        this.source = liveData;

        // Passing null while observers are active throws NullPointerException here.
        if (hasActiveObservers()) {
            source.observeForever(sourceObserver);
        }
    }
}
