package tracklog;

import android.view.View;
import android.widget.TextView;

import k5.w5_2;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * The fraction is passed with two color pairs to d0.a_2.a: darkColor and accentColor for the day
 * number, darkColor and white for the day name.
 */
public final class DateItemColorUpdater extends fb.k_2 implements eb.p_2 {
    public final TrackLogFragment fragment;

    public DateItemColorUpdater(TrackLogFragment trackLogFragment) {
        super(2);
        this.fragment = trackLogFragment;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        View view = (View) obj;
        float fraction = ((java.lang.Number) obj2).floatValue();
        fb.j_2.e(view, "view");
        w5_2 animator = this.fragment.dateItemColorAnimator;
        if (animator != null) {
            fb.j_2.e(view, "child");
            // The view must contain textViewDayName and textViewDay; otherwise findViewById
            // returns null and setTextColor throws.
            int dayColor = d0.a_2.a(b0.a_2.b(animator.a, R.color.darkColor), b0.a_2.b(animator.a, R.color.accentColor), fraction);
            int dayNameColor = d0.a_2.a(b0.a_2.b(animator.a, R.color.darkColor), b0.a_2.b(animator.a, R.color.white), fraction);
            ((TextView) view.findViewById(R.id.textViewDayName)).setTextColor(dayNameColor);
            ((TextView) view.findViewById(R.id.textViewDay)).setTextColor(dayColor);
            return ua.i_2.a;
        }
        fb.j_2.l("dateItemColorAnimator");
        throw null;
    }
}
