/*
 * Drives the purchase dialog from a TorviLioDialogViewState and forwards the warning text to an
 * included warning card binding. setState and invalidateAll set dirty bits and schedule a rebind,
 * and invalidateAll and hasPendingBindings also reach into the card. executeBindings snapshots and
 * clears the bits, derives visibilities for the card, the purchase content, the loader container
 * and the pager, gives the product resource to the list view, and finally flushes the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kotlin.NoWhenBranchMatchedException;

import app.torvilio.TorviLioDialogViewState;
import app.torvilio.PurchasableProductListData;
import app.torvilio.PurchaseWarningData;
import app.payment.PurchaseResult;
import app.resource.Resource;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.torvilio.view.PurchasableProductListView;

public class TorviLioBindingImpl extends TorviLioBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; the include_warning_card layout is included inside slot 1, and its binding
        // goes into slot 6.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(
                1
                , new String[]{"include_warning_card"}
                , new int[]{6}
                , new int[]{R.layout.include_warning_card});
        // These ids map views to slots 7 to 10; mapBindings fills the remaining slots from the
        // layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.buttonPurchase, 8);
        sViewsWithIds.put(R.id.textViewBillingPolicyText, 9);
        sViewsWithIds.put(R.id.textViewTermsOfUse, 10);
    }

    /**
     * Bit 0x2 marks a new state and bit 0x4 a full invalidation, which is why executeBindings
     * masks with 0x6.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout layoutPurchase;
    public final FrameLayout loadingContainer;

    public TorviLioBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private TorviLioBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 1, (LinearLayout) bindings[8],
                (WarningCardBinding) bindings[6],
                (PurchasableProductListView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7],
                (ViewPager) bindings[2]);
        if (warningCard != null) {
            // Registering the card as contained routes the card's rebind requests through this
            // binding.
            setContainedBinding(warningCard);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        layoutPurchase = (RelativeLayout) bindings[3];
        layoutPurchase.setTag(null);
        loadingContainer = (FrameLayout) bindings[5];
        loadingContainer.setTag(null);
        productList.setTag(null);
        viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The card is invalidated as well, so a full rebind also rewrites its text.
        warningCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending work for the dialog.
        if (warningCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TorviLioDialogViewState state = mState;
        final long changedFlags = dirtyFlags & 0x6L;
        String warningDescription = null;
        int warningCardVisibility = View.VISIBLE;
        Resource<PurchasableProductListData> stateProductListDataResource;
        int contentVisibility;
        int loadingContainerVisibility;

        if (changedFlags != 0 && state != null) {
            // The loader container is shown only while the purchase result is
            // PurchaseResult.Empty. Any other value, including null, hides it with GONE.
            loadingContainerVisibility = state.purchaseResult instanceof PurchaseResult.Empty ? View.VISIBLE : View.GONE;

            final PurchaseWarningData statePurchaseWarningData = state.purchaseWarningData;
            // When a state is present, the warning text falls back to an empty string if there is
            // no warning data or its description is null. With no state, the text stays null.
            warningDescription = "";
            if (statePurchaseWarningData != null) {
                final String statePurchaseWarningDataWarningDescription = statePurchaseWarningData.warningDescription;
                if (statePurchaseWarningDataWarningDescription != null) {
                    warningDescription = statePurchaseWarningDataWarningDescription;
                }
            }

            // The warning card and the purchase content are shown alternately.
            final boolean hasWarning = statePurchaseWarningData != null;
            // With warning data present, the card is VISIBLE and the content INVISIBLE; with none,
            // the card is INVISIBLE and the content VISIBLE. INVISIBLE keeps the hidden part's
            // space in the layout.
            if (hasWarning) {
                warningCardVisibility = View.VISIBLE;
            }
            else if (!hasWarning) {
                warningCardVisibility = View.INVISIBLE;
            }
            else {
                throw new NoWhenBranchMatchedException();
            }

            final boolean noWarning = statePurchaseWarningData == null;
            if (noWarning) {
                contentVisibility = View.VISIBLE;
            }
            else if (!noWarning) {
                contentVisibility = View.INVISIBLE;
            }
            else {
                throw new NoWhenBranchMatchedException();
            }

            stateProductListDataResource = state.productListDataResource;
        } else {
            // Without a state, the card, the content and the loader are all left visible, and the
            // product list receives null.
            stateProductListDataResource = null;
            contentVisibility = View.VISIBLE;
            loadingContainerVisibility = View.VISIBLE;
        }
        if (changedFlags != 0) {
            this.warningCard.getRoot().setVisibility(warningCardVisibility);
            // setText marks the card dirty, and the flush of the card at the end of this pass
            // applies it. That call must stay after this one.
            this.warningCard.setText(warningDescription);
            this.layoutPurchase.setVisibility(contentVisibility);
            this.loadingContainer.setVisibility(loadingContainerVisibility);
            this.productList.setPurchasableProducts(stateProductListDataResource);
            // The pager uses the same visibility as the purchase layout.
            this.viewPager.setVisibility(contentVisibility);
        }
        // This runs on every pass, even when there are no dirty bits here, so changes made to the
        // card elsewhere are also applied.
        executeBindingsOn(warningCard);
    }

    @Override
    public void setState(final TorviLioDialogViewState state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
