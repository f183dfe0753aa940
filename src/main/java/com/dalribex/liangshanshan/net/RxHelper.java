/*
 * Composes the RxJava 1 pipeline that a request runs through before an RxSubscribe sees it.
 * Applied with compose, handleResult splits each BaseResponse on its isSuccess flag and sets the
 * threads, so the subscriber's callbacks run on the Android main thread.
 */
package com.dalribex.liangshanshan.net;

import com.dalribex.liangshanshan.bean.base.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxHelper {

    /** Runs the call off the main thread and hands on the envelope's data, or its msg as an error. */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> observable) {
                return observable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            return Observable.just(response.getData());
                        }
                        // Wrapping msg in ServerException is what lets RxSubscribe tell a server
                        // refusal apart from any other failure and show the server's own text.
                        return Observable.error(new ServerException(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static class ServerException extends RuntimeException {
        public ServerException(String message) {
            super(message);
        }
    }
}
