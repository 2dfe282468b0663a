/*
 * Fragment for one onboarding page: it inflates a data-binding layout, binds the
 * OnboardingPagerItemData stored in its arguments under KEY_ITEM_DATA, and returns the binding's
 * root view.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.AbstractItemBinding;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.R;

public final class OnboardingPageFragment extends Fragment {

  public AbstractItemBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment manager adds the returned view to the
      // container itself.
      ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_pager_item, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated,"inflate(\n            inf…          false\n        )");
      AbstractItemBinding dataBinding = this.binding = (AbstractItemBinding) inflated;
       Bundle args = getArguments();
      // With no arguments or no stored item, data is null and the layout is bound to null.
      OnboardingPagerItemData data = args == null ? null : (OnboardingPagerItemData) args.getParcelable("KEY_ITEM_DATA");
      dataBinding.setItem(data);
      AbstractItemBinding bind = this.binding;
      // binding was assigned just above from a value checked non-null, so these checks never throw
      // here.
      if (bind ==null){
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Applies the item at once rather than on the next frame, so the view is filled before it is
      // returned.
      bind.executePendingBindings();
      AbstractItemBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
      }
   }
}
