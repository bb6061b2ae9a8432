package com.ixrerix.cookbook.core.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code field whose length is its android:maxLength, six figures when the layout sets none.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    private static final int DEFAULT_FIGURES = 6;

    private int mFigures = DEFAULT_FIGURES;
    private OnVerificationCodeChangedListener mListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean hasLength = false;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                mFigures = ((InputFilter.LengthFilter) filter).getMax();
                hasLength = true;
            }
        }
        if (!hasLength) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
        }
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
        if (s.length() == mFigures) {
            mListener.onInputCompleted(s);
        }
    }
}
