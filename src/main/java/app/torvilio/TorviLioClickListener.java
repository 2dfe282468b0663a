/*
 * Handles two kinds of click in TorviLioDialogFragment, chosen by the type fixed at construction.
 * For a purchase click it reads the view model's current state. When a warning is pending it
 * shakes the warning card. Otherwise, if a package is selected, it launches PurchaseCoroutine in
 * the view model's scope with the host activity. Every other type opens an external web page
 * through an ACTION_VIEW intent.
 */
package app.torvilio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.revenuecat.purchases.Package;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogFragment;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel;

/** Click type 0 starts the purchase, any other type opens the privacy policy. */
public final class TorviLioClickListener implements View.OnClickListener {
    public final int clickType;
    public final TorviLioDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                if (fragment.getViewModel().getCurrentState().purchaseWarningData != null) {
                    // A pending warning blocks the purchase; shake the warning card instead
                    YoYo.with(Techniques.Shake).duration(700L).playOn(fragment.binding.warningCard.getRoot());
                } else {
                    TorviLioDialogViewModel viewModel = fragment.getViewModel();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    Package selectedPackage = viewModel.getSelectedPackage();
                    // With no selected package the click does nothing.
                    if (selectedPackage != null) {
                        // viewModelScope ties the purchase to the view model's lifetime, so it
                        // outlives view recreation and is cancelled only when the view model is
                        // cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new PurchaseCoroutine(viewModel, activity, selectedPackage));
                    }
                }
                return;
            }
            default: {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/privacypolicy.html")));
                return;
            }
        }
    }

    public TorviLioClickListener(TorviLioDialogFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
