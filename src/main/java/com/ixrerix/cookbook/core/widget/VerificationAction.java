package com.ixrerix.cookbook.core.widget;

/**
 * A field for a verification code of a fixed number of figures.
 */
public interface VerificationAction {

    /**
     * One listener; VerificationCodeEditText replaces any earlier one.
     */
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /**
         * Every change of the code, with the arguments of TextWatcher.onTextChanged.
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /**
         * The last figure has been typed.
         */
        void onInputCompleted(CharSequence s);
    }
}
