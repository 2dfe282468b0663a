package wa.online.tracker.familog.ui.tracklog;

/** A stateless module object given to the track log view model; kind is that view model's number (8). */
public final class StatelessModule {
    public final int kind;

    public StatelessModule(int kind) {
        this.kind = kind;
    }
}
