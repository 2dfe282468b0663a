/*
 * Declares the injection entry point that HiltBottomSheetFragment calls on its generated
 * component.
 */
package countrycode;

import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;

public interface CountryCodeDialogFragmentInjector {
    void inject(CountryCodeDialogFragment countryCodeDialogFragment);
}
