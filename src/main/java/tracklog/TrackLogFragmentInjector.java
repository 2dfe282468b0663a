package tracklog;

import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * HiltFragment casts the object returned by generatedComponent() to this type and calls inject at most once per
 * fragment.
 */
public interface TrackLogFragmentInjector {
    void inject(TrackLogFragment trackLogFragment);
}
