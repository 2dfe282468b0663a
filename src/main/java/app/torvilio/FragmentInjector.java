package app.torvilio;

import wa.online.tracker.familog.ui.torvilio.TorviLioDialogFragment;

/**
 * Injects the dependencies of a {@link TorviLioDialogFragment}.
 */
public interface FragmentInjector {
  /**
   * Called from TorviLioBaseBottomSheet.injectOnce, at most once per fragment instance.
   */
  void injectTorviLioDialogFragment(TorviLioDialogFragment fragment);
}
