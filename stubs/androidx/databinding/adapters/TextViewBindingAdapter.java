// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of androidx.databinding:databinding-adapters
// (not served): the android:text adapter only.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // An unchanged text is not set again, so an edit field keeps its cursor.
        if (text == null ? old.length() == 0 : text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
