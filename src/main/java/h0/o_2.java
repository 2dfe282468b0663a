package h0;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Runnable that runs a callable and posts its result, or null when it throws, to a consumer through a handler.
 */
public class o_2<T> implements Runnable {

    public Callable<T> i;
    public j0.a_2<T> j;
    public Handler k;

    public o_2(Handler handler, Callable<T> callable, j0.a_2<T> callback) {
        this.i = callable;
        this.j = callback;
        this.k = handler;
    }

    @Override
    public void run() {
        T result = null;

        // Do the work
        try {
            // Any exception is swallowed and result stays null, so the consumer cannot tell a
            // failure from a null result.
            result = this.i.call();
        } catch (Exception ignored) {
        }

        // Deliver the result on the handler's thread.
        final T value = result;
        final j0.a_2<T> callback = this.j;

        // The callback always runs on the handler's thread, even when the call failed.
        k.post(new Runnable() {
            @Override
            public void run() {
                callback.a(value);
            }
        });
    }
}
