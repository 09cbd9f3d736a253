/*
 * Builds injected ViewModels for ViewModelProvider from a map of class to Provider, looking up the
 * exact requested class first and then the first registered class assignable to it.
 */
package com.torlavex.gamecourse.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import java.util.Map;

@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    public Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);

        if (creator == null) {
            // This fallback lets a request for a supertype, such as BaseViewModel, resolve to
            // whichever matching subclass the map's iteration order yields first.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        // Provider failures are rethrown unchecked; the cast to T is unchecked under erasure, so a
        // wrong map entry only fails where the caller uses the result.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
