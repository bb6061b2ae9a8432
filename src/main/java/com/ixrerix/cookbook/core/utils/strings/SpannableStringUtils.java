package com.ixrerix.cookbook.core.utils.strings;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * Builds a text from parts, where a part can be made a link.
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Where the part appended last begins.
         */
        private int mPartStart;

        private Builder(CharSequence text) {
            // The first text is not a part: setClickSpan before any append spans it from 0.
            mBuilder.append(text);
        }

        public Builder append(CharSequence text, Context context) {
            // Start of this part, so setClickSpan covers just it.
            mPartStart = mBuilder.length();
            mBuilder.append(text);
            return this;
        }

        /**
         * Makes the part appended last a link; the text's view needs ClickableMovementMethod.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            // E.g. "Agree to " then "Terms" spans 9 to 14. EXCLUSIVE_EXCLUSIVE keeps later
            // appended text out of the span.
            mBuilder.setSpan(clickSpan, mPartStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create(Context context) {
            // This is the live builder, not a copy, so later appends change text already handed
            // out.
            return mBuilder;
        }
    }
}
