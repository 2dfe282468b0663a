package splash;

/** What the splash screen knows: whether a signed-in user is stored. */
public final class SplashViewState {
    public final boolean userStored;

    public SplashViewState(boolean userStored) {
        this.userStored = userStored;
    }

    /** Bit 0 of mask set: userStored takes its default, false. */
    public SplashViewState(boolean userStored, int mask) {
        this((mask & 1) == 0 && userStored);
    }
}
