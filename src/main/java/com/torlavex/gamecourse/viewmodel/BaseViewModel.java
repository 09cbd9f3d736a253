package com.torlavex.gamecourse.viewmodel;

import androidx.lifecycle.ViewModel;

import f.a.u0.b;
import f.a.u0.c_2;

/**
 * Base for view models here: each subscription passed to addDisposable is held until the view
 * model is cleared, then disposed.
 */
public class BaseViewModel extends ViewModel {
    public b disposables;

    public void addDisposable(c_2 disposable) {
        // The holder is created on the first addDisposable, so a view model that never subscribes
        // never allocates it.
        if (disposables == null) {
            disposables = new b();
        }
        disposables.b(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Null when nothing was ever added; clearing such a view model must not fail.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
