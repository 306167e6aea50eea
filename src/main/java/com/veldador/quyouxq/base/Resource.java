/*
 * Each request state is an immutable object that only the static factories can create, so state
 * always matches the fields that factory filled. Observers call handler to route the object to
 * exactly one callback method.
 */
package com.veldador.quyouxq.base;

/**
 * One state of a request, posted to a LiveData and dispatched to a callback by handler. A server
 * envelope becomes success or failure in response; codes and messages handed to the callbacks are
 * never null.
 */
public class Resource<T> {

    /**
     * Private tags set by the factories and switched on in handler. Because the constructor is
     * private, no other value can reach the switch.
     */
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int FAIL = 2;
    private static final int ERROR = 3;
    private static final int COMPLETE = 4;
    private static final int PROGRESS = 5;

    /**
     * The envelope code of a successful call.
     */
    private static final String CODE_SUCCESS = "200";

    private final int state;
    private final T data;
    private final String code;
    private final String msg;
    private final Throwable error;
    /**
     * Only progress sets this and total; every other factory leaves both at 0.
     */
    private final int precent;
    private final long total;

    private Resource(int state, T data, String code, String msg, Throwable error, int precent, long total) {
        this.state = state;
        this.data = data;
        // A null code or msg becomes empty here, so callbacks can call String methods on them
        // without checking.
        this.code = code == null ? "" : code;
        this.msg = msg == null ? "" : msg;
        this.error = error;
        this.precent = precent;
        this.total = total;
    }

    public static <T> Resource<T> loading(String msg) {
        return new Resource<>(LOADING, null, null, msg, null, 0, 0);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, CODE_SUCCESS, null, null, 0, 0);
    }

    /**
     * Only the exact string "200" counts as success. With "500" the result is FAIL, carrying the
     * server's code and message and no data. With "200" the data passes through even when it is
     * null.
     */
    public static <T> Resource<T> response(ResponModel<T> model) {
        if (CODE_SUCCESS.equals(model.getCode())) {
            return new Resource<>(SUCCESS, model.getData(), model.getCode(), model.getMsg(), null, 0, 0);
        }
        return new Resource<>(FAIL, null, model.getCode(), model.getMsg(), null, 0, 0);
    }

    public static <T> Resource<T> error(Throwable t) {
        return new Resource<>(ERROR, null, null, null, t, 0, 0);
    }

    public static <T> Resource<T> complte() {
        return new Resource<>(COMPLETE, null, null, null, null, 0, 0);
    }

    /**
     * precent and total pass through unchanged; no range check is made.
     */
    public static <T> Resource<T> progress(int precent, long total) {
        return new Resource<>(PROGRESS, null, null, null, null, precent, total);
    }

    /**
     * Calls exactly one method of callback, chosen by state, so callback must be non-null.
     */
    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                callback.onLoading(msg);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAIL:
                callback.onFailure(code, msg);
                break;
            case ERROR:
                callback.onError(error);
                break;
            case COMPLETE:
                callback.onCompleted();
                break;
            case PROGRESS:
                callback.onProgress(precent, total);
                break;
        }
    }

    public interface OnHandleCallback<T> {
        void onLoading(String msg);

        void onSuccess(T data);

        void onFailure(String code, String msg);

        void onError(Throwable error);

        void onCompleted();

        void onProgress(int precent, long total);
    }
}
