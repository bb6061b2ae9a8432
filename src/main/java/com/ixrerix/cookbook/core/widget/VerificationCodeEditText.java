package com.ixrerix.cookbook.core.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for the six figures of an SMS code; it reports each change, and the code once complete.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    /**
     * Both the length limit and the completion test use it.
     */
    private static final int FIGURES = 6;

    private OnVerificationCodeChangedListener mListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces any filters set from XML, such as maxLength. A longer paste is cut to six
        // figures.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Also called while TextView's constructor sets the text, before the listener exists.
        if (mListener == null) {
            return;
        }
        mListener.onVerCodeChanged(s, start, before, count);
        // Fires again on any edit that leaves six figures, such as retyping the last one.
        if (s.length() == FIGURES) {
            mListener.onInputCompleted(s);
        }
    }
}
