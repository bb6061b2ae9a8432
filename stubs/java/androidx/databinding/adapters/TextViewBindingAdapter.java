/*
 * Stand-in for androidx.databinding:databinding-adapters (not served by the registry): the text
 * setter that bound TextViews use.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view shows the same characters already, so a cursor stays put. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Ignores spans when comparing, unlike the library, which re-sets styled text whose spans
        // differ.
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
