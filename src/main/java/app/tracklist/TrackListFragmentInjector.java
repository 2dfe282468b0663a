/*
 * Injection entry point that BaseTrackListFragment casts its generated component to for member
 * injection.
 */
package app.tracklist;

import wa.online.tracker.familog.ui.tracklist.TrackListFragment;

public interface TrackListFragmentInjector {
    public void inject(TrackListFragment fragment);
}
