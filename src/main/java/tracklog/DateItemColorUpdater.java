/*
 * Recolors one date cell of the track log strip for a blend fraction, reading its colors through
 * the fragment's dateColorContext. It is invoked with the cell view and a number. The day number
 * and day name text views inside that view get colors interpolated from darkColor toward their
 * target color. The call fails with an uninitialized-property exception if the fragment has not
 * set dateColorContext yet.
 */
package tracklog;

import android.view.View;
import android.widget.TextView;

import wa.online.tracker.familog.ui.tracklog.ContextHolder;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * The fraction is passed with two color pairs to ColorUtils.blendARGB: darkColor and accentColor for the day
 * number, darkColor and white for the day name.
 */
public final class DateItemColorUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TrackLogFragment fragment;

    public DateItemColorUpdater(TrackLogFragment trackLogFragment) {
        super(2);
        this.fragment = trackLogFragment;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object child, java.lang.Object fractionValue) {
        View view = (View) child;
        // Any Number works as the fraction. At 0 both texts stay at darkColor, at 1 they become
        // accentColor and white, and at 0.5 each ARGB channel sits midway.
        float fraction = ((java.lang.Number) fractionValue).floatValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ContextHolder colorContext = this.fragment.dateColorContext;
        if (colorContext != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "child");
            int dayColor = androidx.core.graphics.ColorUtils.blendARGB(androidx.core.content.ContextCompat.getColor(colorContext.context, R.color.darkColor), androidx.core.content.ContextCompat.getColor(colorContext.context, R.color.accentColor), fraction);
            int dayNameColor = androidx.core.graphics.ColorUtils.blendARGB(androidx.core.content.ContextCompat.getColor(colorContext.context, R.color.darkColor), androidx.core.content.ContextCompat.getColor(colorContext.context, R.color.white), fraction);
            ((TextView) view.findViewById(R.id.textViewDayName)).setTextColor(dayNameColor);
            ((TextView) view.findViewById(R.id.textViewDay)).setTextColor(dayColor);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dateColorContext");
        throw null;
    }
}
