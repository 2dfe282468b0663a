package callbacks;

/** The host of CallbackAdapter's kind 1, which has no body: only the types it names. */
public interface CallbackHost {
    interface Listener {
    }
}
