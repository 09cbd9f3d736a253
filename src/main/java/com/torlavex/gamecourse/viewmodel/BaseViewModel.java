/*
 * Lazily gathers RxJava subscriptions from subclasses into one CompositeDisposable and disposes
 * them together when the ViewModel is cleared.
 */
package com.torlavex.gamecourse.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Still null if no subscription was ever added.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
