/*
 * Shows a bottom-sheet confirmation dialog whose content comes from navigation arguments. onCreate
 * sets the sheet theme, and onCreateView inflates the data-bound layout and keeps the binding.
 * onViewCreated needs that binding: it fills it from the parsed arguments and wires both buttons
 * to one click listener class that tells them apart by a code.
 */
package wa.online.tracker.familog.ui.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;

import app.databinding.ConfirmDialogBindingBase;

import app.ui.confirm.BaseConfirmBottomSheetFragment;
import app.ui.confirm.ConfirmClickListener;
import app.ui.confirm.SimpleConfirmDialogArgs;
import app.ui.confirm.SimpleConfirmDialogViewState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import wa.online.tracker.familog.R;

public final class SimpleConfirmDialog extends BaseConfirmBottomSheetFragment {

    /**
     * Arguments are parsed lazily on the first getValue, through ArgumentsProvider, so reading
     * them while the fragment has no arguments Bundle throws.
     */
    public final NavArgsLazy navArgs =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SimpleConfirmDialogArgs.class), new ArgumentsProvider(this));
    public ConfirmDialogBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_simple_confirm, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…onfirm, container, false)");
        binding = (ConfirmDialogBindingBase) inflated;
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is set only in onCreateView; if that has not run, this throws instead of
        // dereferencing null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.setConfirmData(new SimpleConfirmDialogViewState(((SimpleConfirmDialogArgs) navArgs.getValue()).confirmData));
        // Forces the new view state onto the views immediately instead of waiting for the next
        // frame, so the sheet is not first drawn empty.
        binding.executePendingBindings();

        // 0 marks the confirm button and 1 the cancel button for the shared listener.
        binding.cancelButton.setOnClickListener(new ConfirmClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 0));
    }
}
