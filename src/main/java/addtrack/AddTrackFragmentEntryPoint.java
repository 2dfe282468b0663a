package addtrack;

import wa.online.tracker.familog.ui.addtrack.AddTrackFragment;

/**
 * AddTrackHiltFragment casts its generated component to this type to inject itself.
 */
public interface AddTrackFragmentEntryPoint {
    public void injectFragment(AddTrackFragment fragment);
}
