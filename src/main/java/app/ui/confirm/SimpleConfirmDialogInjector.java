/*
 * Target type of the cast in BaseConfirmBottomSheetFragment.inject; injects a SimpleConfirmDialog.
 */
package app.ui.confirm;

import wa.online.tracker.familog.ui.confirm.SimpleConfirmDialog;

public interface SimpleConfirmDialogInjector {
    void inject(SimpleConfirmDialog dialog);
}
