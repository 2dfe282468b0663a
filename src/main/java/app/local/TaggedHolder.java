/*
 * Wraps one value whose type is fixed by the constructor used and recorded as a numeric kind.
 * clearSettings and getEntries cast value to the type they need without checking kind, so each
 * must be called only on a holder built with the matching constructor.
 */
package app.local;

import app.torvilio.PurchasableProductItem;
import app.torvilio.PurchasableProductListData;

import app.prefs.JsonPrefsStore;

import app.dao.FamilogDao;

import settings.SettingsStore;

import app.resource.Resource;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose holder whose behaviour and the type of {@link #value} depend on {@link #kind}.
 */
public class TaggedHolder {

    public int kind;
    public Object value;

    public TaggedHolder(FamilogDao notificationDao) {
        this.kind = 24;
        this.value = notificationDao;
    }

    public TaggedHolder(SettingsStore settingsStore) {
        this.kind = 25;
        // Only this constructor rejects null, naming settingsPreferencesController in the
        // exception; the other two accept null.
        Intrinsics.checkNotNullParameter(settingsStore, "settingsPreferencesController");
        this.value = settingsStore;
    }

    public TaggedHolder(Resource resource) {
        this.kind = 26;
        this.value = resource;
    }

    public void clearSettings() {
        switch (this.kind) {
            case 12:
                this.value = null;
                return;
            default:
                // For any kind other than 12, value must be a SettingsStore; only the SETTINGS_KEY
                // entry is removed, and apply writes the change asynchronously.
                JsonPrefsStore jsonPrefsStore = ((SettingsStore) this.value).store;
                jsonPrefsStore.prefs.edit().remove("SETTINGS_KEY").apply();
                return;
        }
    }

    /**
     * Success yields the list's subscriptionProducts; loading, failure and a null resource give an
     * empty list, while any other Resource subtype throws.
     */
    public List<PurchasableProductItem> getEntries() {
        Resource resource = (Resource) this.value;
        if (resource instanceof Resource.Loading) {
            return CollectionsKt.emptyList();
        }
        if (resource instanceof Resource.Failure) {
            return CollectionsKt.emptyList();
        }
        if (resource instanceof Resource.Success) {
            return ((PurchasableProductListData) ((Resource.Success) resource).getValue()).subscriptionProducts;
        }
        if (resource != null) {
            throw new NoWhenBranchMatchedException();
        }
        return CollectionsKt.emptyList();
    }
}
