/*
 * Maps Android layout resource IDs to data binding classes for the data binding framework. A
 * static table turns each of the 27 registered layout IDs into an ordinal from 1 to 27.
 * getDataBinder switches on that ordinal, checks that the view's tag names the expected layout,
 * and constructs the paired binding. Layout IDs missing from the table yield null, and
 * collectDependencies returns the library's base adapters mapper as the single dependency.
 */
package wa.online.tracker.familog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.countrycode.StringFormat;

import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.AddTrackBinding;
import app.databinding.TorviLioBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContainerBinding;
import app.databinding.CountryCodeItemBindingImpl;
import app.databinding.CountryCodesBindingImpl;
import app.databinding.ErrorBinding;
import app.databinding.FragmentSplashBinding;
import app.databinding.FragmentTrackListBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.ImageTextBinding;
import app.databinding.ItemIconBinding;
import app.databinding.LoginBinding;
import app.databinding.NotificationsListBinding;
import app.databinding.PhoneDialogBinding;
import app.databinding.PresenceItemBindingImpl;
import app.databinding.TorviLioPagerItemBinding;
import app.databinding.PresenceTimeBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SubscriptionProgressBinding;
import app.databinding.TextPairBinding;
import app.databinding.TrackItemBinding;
import app.databinding.TrackLogsBindingImpl;
import app.databinding.ViewPurchasableProductListItemBinding;
import app.databinding.WarningCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout IDs and values are the ordinals used as case labels below.
     * SparseIntArray.get returns 0 for a missing key, so the ordinals start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 27 matches the number of entries put below, so the array need
        // not grow while the block runs.
        layoutIds = new SparseIntArray(27);
        // Each ordinal is used once and must match a case label in getDataBinder; a new layout
        // needs both a new entry here and a new case there, and the next free ordinal is 28.
        layoutIds.put(R.layout.activity_login, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_splash, 3);
        layoutIds.put(R.layout.dialog_become_pro, 4);
        layoutIds.put(R.layout.dialog_country_code, 5);
        layoutIds.put(R.layout.dialog_phone_confirm, 6);
        layoutIds.put(R.layout.dialog_simple_confirm, 7);
        layoutIds.put(R.layout.fragment_add_track, 8);
        layoutIds.put(R.layout.fragment_become_pro_pager_item, 9);
        layoutIds.put(R.layout.fragment_login, 10);
        layoutIds.put(R.layout.fragment_notifications, 11);
        layoutIds.put(R.layout.fragment_onboarding_pager_item, 12);
        layoutIds.put(R.layout.fragment_settings, 13);
        layoutIds.put(R.layout.fragment_splash, 14);
        layoutIds.put(R.layout.fragment_track_list, 15);
        layoutIds.put(R.layout.fragment_track_log, 16);
        layoutIds.put(R.layout.include_warning_card, 17);
        layoutIds.put(R.layout.item_country_code, 18);
        layoutIds.put(R.layout.item_notification, 19);
        layoutIds.put(R.layout.item_track_date, 20);
        layoutIds.put(R.layout.item_track_list, 21);
        layoutIds.put(R.layout.item_track_log, 22);
        layoutIds.put(R.layout.layout_add_your_first_track, 23);
        layoutIds.put(R.layout.layout_error_subscription_expired, 24);
        layoutIds.put(R.layout.view_date_selector_indicator, 25);
        layoutIds.put(R.layout.view_purchasable_product_list, 26);
        layoutIds.put(R.layout.view_purchasable_product_list_item, 27);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // An unregistered layout ID gives 0, skips the whole block and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the tag of the view passed in is read, and a view without one is rejected
            // before its ordinal is looked at.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each ordinal 1 to 27 in the table has exactly one case, listed in no particular
            // order, so a registered layout either returns a binding or throws; none falls past
            // the switch.
            switch (localizedLayoutId) {
                // Example: R.layout.fragment_track_list maps to 15, and only a view tagged exactly
                // layout/fragment_track_list_0 yields a FragmentTrackListBinding.
                case 15: {
                    // equals is called on the literal, so a tag of a type other than String simply
                    // fails the match rather than throwing ClassCastException.
                    if ("layout/fragment_track_list_0".equals(tag)) {
                        return new FragmentTrackListBinding(component, view);
                    }
                    // A tag that does not match, such as one belonging to another layout, throws
                    // with a message built by StringFormat.format from this prefix and the tag
                    // received.
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_track_list is invalid. Received: ", tag));
                }
                case 20: {
                    // Ordinal 20 pairs item_track_date with TextPairBinding; that pairing is
                    // stated only in this case.
                    if ("layout/item_track_date_0".equals(tag)) {
                        return new TextPairBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for item_track_date is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new PresenceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for item_notification is invalid. Received: ", tag));
                }
                // Ordinal 25 accepts one tag string only, and anything else, including a tag for a
                // similar layout, is an error rather than null.
                case 25: {
                    if ("layout/view_date_selector_indicator_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for view_date_selector_indicator is invalid. Received: ", tag));
                }
                // For ordinal 8, a tag that differs only in its trailing _0 still counts as
                // invalid, because the comparison is exact.
                case 8: {
                    if ("layout/fragment_add_track_0".equals(tag)) {
                        return new AddTrackBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_add_track is invalid. Received: ", tag));
                }
                // Ordinal 27 is the highest in the table and equals its initial capacity.
                case 27: {
                    if ("layout/view_purchasable_product_list_item_0".equals(tag)) {
                        return new ViewPurchasableProductListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for view_purchasable_product_list_item is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/include_warning_card_0".equals(tag)) {
                        return new WarningCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for include_warning_card is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_login is invalid. Received: ", tag));
                }
                // The failure message names the same layout as the tag literal, so copying a case
                // for a new layout means changing the literal, the message and the binding class
                // together.
                case 6: {
                    if ("layout/dialog_phone_confirm_0".equals(tag)) {
                        return new PhoneDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for dialog_phone_confirm is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/fragment_track_log_0".equals(tag)) {
                        return new TrackLogsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_track_log is invalid. Received: ", tag));
                }
                // Ordinal 1 is the lowest; the table never assigns 0, which could not be told
                // apart from a missing key.
                case 1: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for activity_login is invalid. Received: ", tag));
                }
                case 23: {
                    if ("layout/layout_add_your_first_track_0".equals(tag)) {
                        return new ImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for layout_add_your_first_track is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/fragment_onboarding_pager_item_0".equals(tag)) {
                        return new ItemIconBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_onboarding_pager_item is invalid. Received: ", tag));
                }
                // activity_splash at ordinal 3 and fragment_splash at ordinal 14 are separate
                // entries, each with its own tag, so a view tagged for one fails in the other's
                // case.
                case 3: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for activity_splash is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/fragment_become_pro_pager_item_0".equals(tag)) {
                        return new TorviLioPagerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_become_pro_pager_item is invalid. Received: ", tag));
                }
                case 24: {
                    if ("layout/layout_error_subscription_expired_0".equals(tag)) {
                        return new ErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for layout_error_subscription_expired is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/dialog_simple_confirm_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for dialog_simple_confirm is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new NotificationsListBinding(component, view);
                    }
                    // Ordinal 11, like the others, yields a new binding object on every call;
                    // nothing is cached here.
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_notifications is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/item_country_code_0".equals(tag)) {
                        return new CountryCodeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for item_country_code is invalid. Received: ", tag));
                }
                // Ordinal 4, dialog_become_pro, and ordinal 9, fragment_become_pro_pager_item,
                // each need their own exact tag string.
                case 4: {
                    if ("layout/dialog_become_pro_0".equals(tag)) {
                        return new TorviLioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for dialog_become_pro is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/dialog_country_code_0".equals(tag)) {
                        return new CountryCodesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for dialog_country_code is invalid. Received: ", tag));
                }
                // For activity_main at ordinal 2, as in every case, the view passed in must carry
                // this exact tag or the call throws.
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for activity_main is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/item_track_log_0".equals(tag)) {
                        return new PresenceTimeBinding(component, view);
                    }
                    // item_track_log at 22 and fragment_track_log at 16 are different layouts with
                    // different tags, paired with different binding classes.
                    throw new IllegalArgumentException(StringFormat.format("The tag for item_track_log is invalid. Received: ", tag));
                }
                case 26: {
                    if ("layout/view_purchasable_product_list_0".equals(tag)) {
                        return new SubscriptionProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for view_purchasable_product_list is invalid. Received: ", tag));
                }
                // Ordinal 21 is the last case listed; its message names item_track_list, the same
                // layout as the tag it checks.
                case 21: {
                    if ("layout/item_track_list_0".equals(tag)) {
                        return new TrackItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormat.format("The tag for item_track_list is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId is absent from the table, because every registered ordinal
        // returns or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The overload taking several views returns null for a null or empty array without
        // consulting the table.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only when the layout is registered.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After those checks this overload returns null on every path; no binding is ever built
        // from a views array here.
        return null;
    }
}
