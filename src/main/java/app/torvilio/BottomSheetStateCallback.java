/*
 * Keeps a bottom sheet from resting collapsed. onStateChanged reacts to a collapse by setting the
 * stored behavior back to expanded, and onSlide ignores drag progress.
 */
package app.torvilio;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A {@link BottomSheetBehavior.BottomSheetCallback} that expands the bottom sheet
 * again whenever it gets collapsed.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior<?> behavior;

    public BottomSheetStateCallback(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // Only the collapsed state triggers a change; hidden, dragging, settling and expanded
        // states pass through untouched.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
