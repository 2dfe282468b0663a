/*
 * Runs a parsed service-method description each time the method is called. invoke builds an
 * OkHttpCall from the request factory, arguments, call factory and response converter, and then
 * passes it to the subclass's adapt. CallAdapted returns whatever its CallAdapter produces.
 * SuspendForResponse and SuspendForBody treat the last argument as the caller's coroutine
 * continuation: they enqueue the call asynchronously and return either a result or a suspension
 * marker. The three fields are set once and reused by every invocation of the method.
 */
package retrofit2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.ResponseBody;

public abstract class HttpServiceMethod<R, T> extends ServiceMethod<T> {

    public final RequestFactory requestFactory;
    public final okhttp3.Call.Factory callFactory;
    public final Converter<ResponseBody, R> responseConverter;

    public HttpServiceMethod(RequestFactory requestFactory,
                             okhttp3.Call.Factory callFactory,
                             Converter<ResponseBody, R> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    final public T invoke(Object[] args) {
        // Each invocation gets its own OkHttpCall, because a Retrofit call can be executed only
        // once.
        return adapt(new OkHttpCall<R>(requestFactory, args, callFactory, responseConverter), args);
    }

    /**
     * args is the raw argument array of the service method, and the suspending subclasses read its
     * last slot.
     */
    public abstract T adapt(Call<R> call, Object[] args);

    public static final class CallAdapted<R, T> extends HttpServiceMethod<R, T> {
        public final CallAdapter<R, T> callAdapter;

        public CallAdapted(RequestFactory requestFactory,
                    okhttp3.Call.Factory callFactory,
                    Converter<ResponseBody, R> responseConverter,
                    CallAdapter<R, T> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override public T adapt(Call<R> call, Object[] args) {
            // args is not used, so the adapter sees only the call.
            return callAdapter.adapt(call);
        }
    }

    /**
     * Uses Object as the return type because adapt hands back either a ready value or the
     * coroutine suspension marker.
     */
    public static final class SuspendForResponse<T> extends HttpServiceMethod<T, Object> {
        public final CallAdapter<T, Call<T>> callAdapter;

        public SuspendForResponse(RequestFactory requestFactory,
                           okhttp3.Call.Factory callFactory,
                           Converter<ResponseBody, T> responseConverter,
                           CallAdapter<T, Call<T>> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(Call<T> call, Object[] args) {
            // The adapter is typed to return a Call, so the adapted object can still be enqueued
            // below.
            var adaptedCall = callAdapter.adapt(call);
            // A compiled suspend function receives its Continuation as the final parameter, so
            // args must be non-empty and end with the caller's continuation.
            var continuation = (Continuation<T>) args[args.length - 1];

            try {
                Object result;
                var cancellable = new CancellableContinuationImpl<T>(
                        IntrinsicsKt.intercepted(continuation),
                        1
                );
                // The cancellation handler gets the adapted call and is registered before enqueue,
                // so a cancellation that arrives while the request is in flight is already
                // covered.
                cancellable.invokeOnCancellation(new KotlinExtensions$awaitResponse$2$1(adaptedCall));
                adaptedCall.enqueue(new KotlinExtensions$awaitResponse$2$2(cancellable));
                // Returns the suspension marker if the callback has not resumed yet, or the value
                // itself if it already has; either is returned unchanged to the caller.
                result = cancellable.getResult();
                return result;
            } catch (Exception e) {
                // Any exception during setup or result retrieval is handed to suspendAndThrow
                // along with the continuation instead of propagating straight out of adapt.
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }
    }

    /**
     * Same suspend bridge as SuspendForResponse, but the pair of callbacks installed depends on
     * whether the declared body type is nullable.
     */
    public static final class SuspendForBody<T> extends HttpServiceMethod<T, Object> {
        public final CallAdapter<T, Call<T>> callAdapter;
        // a nullable body type resumes with null for a reply with no body
        public final boolean isNullable;

        public SuspendForBody(RequestFactory requestFactory,
                       okhttp3.Call.Factory callFactory,
                       Converter<ResponseBody, T> responseConverter,
                       CallAdapter<T, Call<T>> callAdapter,
                       boolean isNullable) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
            this.isNullable = isNullable;
        }

        @Override
        public Object adapt(Call<T> call, Object[] args) {
            var adaptedCall = callAdapter.adapt(call);
            var continuation = (Continuation<T>) args[args.length - 1];

            try {
                Object result;
                var cancellable = new CancellableContinuationImpl<T>(
                        IntrinsicsKt.intercepted(continuation),
                        1
                );
                // Both branches register the cancellation handler before enqueueing and differ
                // only in which handler pair receives the call and the continuation.
                if (isNullable) {
                    cancellable.invokeOnCancellation(new KotlinExtensions$await$4$1(adaptedCall));
                    adaptedCall.enqueue(new KotlinExtensions$await$4$2(cancellable));
                } else {
                    cancellable.invokeOnCancellation(new KotlinExtensions$await$2$1(adaptedCall));
                    adaptedCall.enqueue(new KotlinExtensions$await$2$2(cancellable));
                }
                result = cancellable.getResult();
                return result;
            } catch (Exception e) {
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }
    }
}
