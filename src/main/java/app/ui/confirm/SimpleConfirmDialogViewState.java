/*
 * Immutable view state wrapping one SimpleConfirmData; equality, hash and text form all come from
 * that field.
 */
package app.ui.confirm;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.ui.confirm.model.SimpleConfirmData;

public final class SimpleConfirmDialogViewState {

    public final SimpleConfirmData confirmData;

    public SimpleConfirmDialogViewState(SimpleConfirmData confirmData) {
        // Null is rejected here, so hashCode and toString can use the field without checks.
        Intrinsics.checkNotNullParameter(confirmData, "confirmData");
        this.confirmData = confirmData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleConfirmDialogViewState)) return false;
        SimpleConfirmDialogViewState that = (SimpleConfirmDialogViewState) o;
        if (!Intrinsics.areEqual(confirmData, that.confirmData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return confirmData.hashCode();
    }

    @Override
    public String toString() {
        return "SimpleConfirmDialogViewState(confirmData=" + confirmData + ')';
    }
}
