/*
 * Binds BaseViewModel to RepositoryImpl and adds nothing beyond its constructor.
 */
package com.veldador.quyouxq.base;

import android.app.Application;

public class NormalViewModel extends BaseViewModel<RepositoryImpl> {

    public NormalViewModel(Application application) {
        super(application);
    }

}
