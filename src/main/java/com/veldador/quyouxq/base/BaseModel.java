/*
 * Turns Retrofit Observables into updates on a caller-supplied MutableLiveData. Each request
 * method subscribes at once, runs the network work on the io scheduler, and posts a loading
 * Resource, then complte, then the result or the error. observeGo chooses between observe and
 * observeWithRetry from the ParamsBuilder retry count. downloadImgUrl, downLoadFile and upLoadFile
 * cover bitmap decoding, saving a file to disk and uploads. Subscriptions whose builder sets
 * isCancleNet are added to the CompositeDisposable passed to setCompositeDisposable, so that
 * setter must run before such calls. Every LiveData-returning method hands back the same instance
 * it was given.
 */
package com.veldador.quyouxq.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.veldador.quyouxq.retrofit.RetrofitApiService;
import com.veldador.quyouxq.retrofit.RetrofitManager;
import com.veldador.quyouxq.retrofit.downloadutils.DownFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public abstract class BaseModel {

    /**
     * This is null until setCompositeDisposable is called. It is used only when a builder's
     * isCancleNet is true, and an add while it is still null throws NullPointerException.
     * Disposing it disposes every request added to it, and their remaining posts to the LiveData
     * stop.
     */
    private CompositeDisposable mCompositeDisposable;

    public RetrofitApiService getApiService() {
        return RetrofitManager.getRetrofitManager().getApiService();
    }

    public MutableLiveData<Resource<Bitmap>> downloadImgUrl (Observable<ResponseBody> observable,
                                                                MutableLiveData<Resource<Bitmap>> mResult,
                                                                ParamsBuilder builder){
        if (builder == null){
            builder = ParamsBuilder.build();
        }
        // builder is reassigned above, so it is not effectively final and the lambdas cannot
        // capture it. They capture these final copies instead, and they run later on other
        // threads.
        final boolean showDialog = builder.isShowDialog();
        final String message = builder.getLoadingMessage();
        final boolean isCancleNet = builder.isCancleNet();
        // decodeStream returns null for a body it cannot decode, and RxJava 2's map rejects null,
        // so such a body ends in the error branch instead of producing a null Bitmap. complte is
        // posted from the io thread before observeOn, and the success or error post follows from
        // the main thread.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (showDialog){
                        mResult.postValue(Resource.loading(""));
                    }
                })
                .map(responseBody -> BitmapFactory.decodeStream(responseBody.byteStream()))
                .doOnNext(bitmap -> mResult.postValue(Resource.complte()))
                .doOnError(throwable -> mResult.postValue(Resource.complte()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> mResult.postValue(Resource.success(bitmap)), throwable -> mResult.postValue(Resource.error(throwable)));
        // Only with isCancleNet set can this request be cancelled through mCompositeDisposable.
        // Otherwise nothing in this class keeps its Disposable.
        if (isCancleNet) {
            mCompositeDisposable.add(disposable);
        }
        return mResult;
    }

    /**
     * Passing null straight to observe means this overload never reaches observeWithRetry,
     * whatever ParamsBuilder's default retry count is.
     */
    public <T>MutableLiveData<T> observeGo (Observable observable, MutableLiveData<T> mResult){
        return observe(observable, mResult, null);
    }

    public <T>MutableLiveData<T> observeGo (Observable observable, MutableLiveData<T> mResult, ParamsBuilder builder){
        if (builder == null){
            builder = ParamsBuilder.build();
        }
        // A builder with retry count 2 goes to observeWithRetry, and a count of 0 or less goes to
        // observe.
        if (builder.getRetryCount() > 0){
            return observeWithRetry(observable, mResult, builder);
        } else {
            return observe(observable, mResult, builder);
        }
    }

    public <T>MutableLiveData<T> observe (Observable observable, MutableLiveData<T> mResult, ParamsBuilder builder){
        if (builder == null){
            builder = ParamsBuilder.build();
        }
        final boolean showDialog = builder.isShowDialog();
        final String message = builder.getLoadingMessage();
        final boolean isCancleNet = builder.isCancleNet();
        // The source must emit ResponModel items, because each item is cast to ResponModel in the
        // success consumer. The (T) casts are unchecked and erased, so a T that does not fit the
        // posted Resource fails only where an observer reads the value.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (showDialog){
                        mResult.postValue((T) Resource.loading(message));
                    }
                })
                .doOnNext(responModel -> mResult.postValue((T) Resource.complte()))
                .doOnError(throwable -> mResult.postValue((T) Resource.complte()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responModel -> {mResult.postValue((T) Resource.response((ResponModel) responModel));}, throwable -> mResult.postValue((T) Resource.error((Throwable) throwable)));
        if (isCancleNet) {
            mCompositeDisposable.add(disposable);
        }
        return mResult;
    }

    public <T>MutableLiveData<T> observeWithRetry (Observable observable, MutableLiveData<T> mResult, ParamsBuilder builder){
        if (builder == null){
            builder = ParamsBuilder.build();
        }
        final boolean showDialog = builder.isShowDialog();
        final String message = builder.getLoadingMessage();
        final boolean isCancleNet = builder.isCancleNet();
        final int maxCount = builder.getRetryCount();
        // The one-element array lets the retryWhen lambda change the count. It belongs to this
        // call alone, so each observeWithRetry call starts from zero.
        final int[] count = {0};
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                // resubscribe after 5 seconds on each error until the retry limit is passed
                .retryWhen(throwableObservable -> ((Observable<Throwable>) throwableObservable)
                        .flatMap(throwable -> {
                            // The test uses <=, so maxCount + 1 retries happen. With maxCount 2,
                            // the first three errors raise count to 1, 2 and 3, and each one
                            // resubscribes after 5000 ms. The fourth error finds 3 > 2 and reaches
                            // the error branch.
                            if (count[0] <= maxCount){
                                count[0]++;
                                return Observable.just(1).delay(5000, TimeUnit.MILLISECONDS);
                            }
                            // The throwable that caused this last failure is not passed on, so
                            // observers receive only this new Throwable with its fixed message.
                            return Observable.error(new Throwable("重连次数已达最高,请求超时"));
                        }))
                .doOnSubscribe(subscription -> {
                    // doOnSubscribe sits below retryWhen, so it fires once per observeWithRetry
                    // call and not on each resubscription. Loading is therefore posted once.
                    if (showDialog){
                        mResult.postValue((T) Resource.loading(message));
                    }
                })
                .doFinally(() -> mResult.postValue((T) Resource.complte()))
                .doOnNext(responModel -> {
                    // complte can reach mResult twice: once from here or from doOnError, and again
                    // from doFinally when the chain terminates or is disposed.
                    mResult.postValue((T) Resource.complte());
                })
                .doOnError(throwable -> mResult.postValue((T) Resource.complte()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responModel -> {
                    mResult.postValue((T) Resource.response((ResponModel) responModel));
                }, throwable -> {
                    mResult.postValue((T) Resource.error((Throwable) throwable));
                });
        if (isCancleNet) {
            mCompositeDisposable.add(disposable);
        }
        return mResult;
    }

    public <T> MutableLiveData<T> downLoadFile (Observable<ResponseBody> observable, MutableLiveData<T> mResult,
                                                   String destDir, String fileName){
        return downLoadFile(observable, mResult, destDir, fileName, 0);
    }

    /**
     * This method always posts loading and takes no ParamsBuilder. Its Disposable is neither kept
     * nor added to mCompositeDisposable.
     */
    public <T> MutableLiveData<T> downLoadFile (Observable<ResponseBody> observable, MutableLiveData<T> mResult,
                                                   String destDir, String fileName, long currentLength){
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mResult.postValue((T) Resource.loading(""));
                })
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws Exception {
                        // A value of 0 picks the saveFile overload without a start length. Any
                        // other value, such as 1024, goes to the overload that takes
                        // currentLength. The file is written here on the io thread, and the
                        // returned File is what success carries.
                        if (currentLength == 0) {
                            return DownFileUtils.saveFile(body, destDir, fileName, null);
                        } else {
                            return DownFileUtils.saveFile(body, destDir, fileName, currentLength, null);
                        }
                    }
                })
                .doOnNext(file -> mResult.postValue((T) Resource.complte()))
                .doOnError(throwable -> mResult.postValue((T) Resource.complte()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mResult.postValue((T) Resource.success(file)), throwable -> {
                    mResult.postValue((T) Resource.error(throwable));
                });
        return mResult;
    }

    public <T> MutableLiveData<T> upLoadFile (Observable observable, MutableLiveData<T> mResult){
        return upLoadFile(observable, mResult, null);
    }

    public <T> MutableLiveData<T> upLoadFile (Observable observable, MutableLiveData<T> mResult,
                                                 ParamsBuilder builder){
        if (builder == null) {
            builder = ParamsBuilder.build();
        }
        final boolean showDialog = builder.isShowDialog();
        final String message = builder.getLoadingMessage();
        // Unlike observe, this method does not read isCancleNet, keeps no Disposable, and never
        // retries, even when the builder's retry count is above zero.
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showDialog){
                        mResult.postValue((T) Resource.loading(message));
                    }
                })
                .doOnNext(responModel -> mResult.postValue((T) Resource.complte()))
                .doOnError(throwable -> mResult.postValue((T) Resource.complte()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responModel -> {mResult.postValue((T) Resource.response((ResponModel) responModel));}, throwable -> {
                    mResult.postValue((T) Resource.error((Throwable) throwable));
                });
        return mResult;
    }

    /**
     * Call this before any request whose builder sets isCancleNet. The reference passed in is
     * stored, and those subscriptions are added to it.
     */
    public void setCompositeDisposable(CompositeDisposable mCompositeDisposable) {
        this.mCompositeDisposable = mCompositeDisposable;
    }
}
