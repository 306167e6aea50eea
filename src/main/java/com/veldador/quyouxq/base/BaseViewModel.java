/*
 * Gives every ViewModel subclass one repository instance and one disposable container, and both
 * live exactly as long as the ViewModel.
 */
package com.veldador.quyouxq.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Creates the repository named by the subclass's type argument and hands it the container of
 * this ViewModel's requests, which are disposed when the ViewModel is cleared.
 */
public abstract class BaseViewModel<T extends BaseModel> extends AndroidViewModel {
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final T repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Reads the type argument from the subclass's own declaration. The subclass must therefore
        // extend BaseViewModel directly with a concrete class as T, or this cast or the next one
        // fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            // newInstance needs an accessible no-argument constructor on the repository class, and
            // any reflective failure is rethrown unchecked.
            repository = ((Class<T>) type.getActualTypeArguments()[0]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        repository.setCompositeDisposable(compositeDisposable);
    }

    public T getRepository() {
        return repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every request the repository added to the container. Anything added to
        // it afterwards is disposed at once.
        compositeDisposable.dispose();
    }
}
