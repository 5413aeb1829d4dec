/*
 * Plugs into Retrofit as a call adapter factory. For each service method it asks the RxJava 2
 * factory for an adapter and wraps it, so the call becomes a Single and any failure is turned into
 * an ApiException2. Failures are sorted three ways, HTTP status errors, IOException network errors
 * and everything else, and ApiException2.Factory builds each one. The adapter keeps the Retrofit
 * instance so the HTTP case can pass it along with the response.
 */
package com.callavik.callavik.data.remote;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps the RxJava 2 call adapter and replaces the errors of the adapted calls
 * with {@link ApiException2}.
 */
public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * createWithScheduler makes every adapted call subscribe on the io scheduler, so network work
     * leaves the caller's thread without each call site adding subscribeOn.
     */
    private final RxJava2CallAdapterFactory rxAdapterFactory =
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    private ErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new ErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType,
                                 Annotation[] annotations,
                                 Retrofit retrofit) {
        // The RxJava factory matches returnType; this wrapper keeps that factory's response type
        // and changes only how errors flow.
        return new ErrorHandlingCallAdapter<>(retrofit,
                rxAdapterFactory.get(returnType, annotations, retrofit));
    }

    /*
     * Delegates to the RxJava adapter and maps any error of the resulting stream.
     */
    private static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> delegate;
        private final Retrofit retrofit;

        ErrorHandlingCallAdapter(Retrofit r, CallAdapter<R, ?> delegate) {
            this.retrofit = r;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // Retrofit calls this once per invocation of a service method, so every request's
            // Single gets the error mapping.
            return adaptErrors(call);
        }

        /**
         * A return type whose delegate result is not a Single fails at this cast with a
         * ClassCastException.
         */
        public SingleSource<R> adaptErrors(Call<R> call) {
            // onErrorResumeNext replaces a failing stream with one that fails with the mapped
            // exception, so subscribers see an ApiException2 for every error on this path.
            return ((Single<R>) delegate.adapt(call))
                    .onErrorResumeNext(new Function<Throwable, SingleSource<R>>() {
                        @Override
                        public SingleSource<R> apply(Throwable throwable) {
                            return Single.error(mapError(throwable));
                        }
                    });
        }

        private ApiException2 mapError(Throwable throwable) {
            if (throwable instanceof HttpException) {
                // HttpException means a response arrived with a non-success status. The request
                // URL is read from the raw OkHttp response so the exception can name the endpoint
                // that failed.
                Response response = ((HttpException) throwable).response();
                return ApiException2.Factory.httpException(response.raw().request().url().toString(), response,
                        retrofit);
            } else if (throwable instanceof IOException) {
                // IOException covers transport failures such as no connection or a timeout, where
                // no response exists.
                return ApiException2.Factory.networkException((IOException) throwable);
            } else {
                return ApiException2.Factory.unexpectedException(throwable);
            }
        }
    }
}
