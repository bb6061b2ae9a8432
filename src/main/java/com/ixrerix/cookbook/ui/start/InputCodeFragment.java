/*
 * The code entry page. It holds a phone number, taken from its arguments or from setPhone, and
 * listens to a verification code widget. When the widget reports complete input, it hands the
 * phone and the entered code to the listener. The listener is set from outside and is not saved,
 * so after re-creation it stays null until the host sets it again.
 */
package com.ixrerix.cookbook.ui.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.core.widget.VerificationAction;
import com.ixrerix.cookbook.databinding.FragmentInputCodeBinding;

public class InputCodeFragment extends BaseFragment
        implements VerificationAction.OnVerificationCodeChangedListener {

    private static final String ARG_PHONE = "phone";
    private FragmentInputCodeBinding binding;
    private String phone;
    /**
     * Null until the host sets it; onInputCompleted checks for null.
     */
    private OnInputCodePageActionListener onInputCodePageActionListener;

    public void setOnInputCodePageActionListener(OnInputCodePageActionListener onInputCodePageActionListener) {
        this.onInputCodePageActionListener = onInputCodePageActionListener;
    }

    /**
     * The phone is kept in the arguments so it survives re-creation; onCreate reads it back.
     */
    public static InputCodeFragment newInstance(String phone) {
        InputCodeFragment fragment = new InputCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnInputCodePageActionListener {
        void onCodeInputCompleted(String phone, String code);
    }

    /**
     * Only the field changes, not the arguments, so a later onCreate would bring back the argument
     * phone. The code field is cleared only while a view exists.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        if (binding != null) {
            binding.vcetFicCodes.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString(ARG_PHONE);
        }
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        // Returns no view when the fragment has no context.
        if (getContext() == null) {
            return null;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_input_code, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.vcetFicCodes.setOnVerificationCodeChangedListener(this);
    }

    @Override
    public void setOthers() {
        // The policy text gets its clickable titles only when this page is hosted by
        // AnotherPhoneLoginActivity.
        if (requireActivity() instanceof AnotherPhoneLoginActivity) {
            ((AnotherPhoneLoginActivity) requireActivity())
                    .setPolicyViewClick(binding.tvAaplPrivacyPolicy);
        }
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onInputCompleted(CharSequence s) {
        // A completed code that arrives with no listener set is dropped.
        if (onInputCodePageActionListener != null) {
            onInputCodePageActionListener.onCodeInputCompleted(phone, s.toString());
        }
    }
}
