package com.torlavex.gamecourse.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import h.a.a;
import h.a.c_2;
import h.a.f_2;

import java.util.Map;

@f_2
public class ViewModelFactory implements ViewModelProvider.Factory {

    public Map<Class<? extends ViewModel>, c_2<ViewModel>> creators;

    @a
    public ViewModelFactory(Map<Class<? extends ViewModel>, c_2<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        c_2<ViewModel> creator = creators.get(modelClass);

        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, c_2<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        // A class with no matching entry fails fast here, before any creator runs.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        // Any failure inside the creator is rethrown unchecked, with the original exception as its
        // cause.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
