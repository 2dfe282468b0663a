package app.provider;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

/**
 * Runnable that runs a callable and posts its result, or null when it throws, to a consumer through a handler.
 */
public class ReplyRunnable<T> implements Runnable {

    public Callable<T> callable;
    public Consumer<T> consumer;
    public Handler handler;

    public ReplyRunnable(Handler handler, Callable<T> callable, Consumer<T> consumer) {
        this.callable = callable;
        this.consumer = consumer;
        this.handler = handler;
    }

    @Override
    public void run() {
        T result = null;

        // Do the work
        try {
            // Any exception is swallowed and result stays null, so the consumer cannot tell a
            // failure from a null result.
            result = this.callable.call();
        } catch (Exception ignored) {
        }

        // Deliver the result on the handler's thread.
        final T value = result;
        final Consumer<T> callback = this.consumer;

        // The callback always runs on the handler's thread, even when the call failed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.accept(value);
            }
        });
    }
}
