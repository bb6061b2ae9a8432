/*
 * The phone entry page: a phone field capped at 11 characters and an agreement checkbox. The
 * obtain-code button is enabled only when the field holds exactly 11 characters and the box is
 * checked. This is re-checked after each text change and each check change. A click passes the
 * field text to the listener.
 */
package com.ixrerix.cookbook.ui.start;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.core.utils.Utils;
import com.ixrerix.cookbook.databinding.FragmentInputPhoneBinding;

public class InputPhoneFragment extends BaseFragment
        implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    private FragmentInputPhoneBinding binding;
    private OnInputPhonePageActionListener onInputPhonePageActionListener;

    public void setOnInputPhonePageActionListener(OnInputPhonePageActionListener onInputPhonePageActionListener) {
        this.onInputPhonePageActionListener = onInputPhonePageActionListener;
    }

    /**
     * Has no arguments of its own; the bundle stays empty.
     */
    public static InputPhoneFragment newInstance() {
        InputPhoneFragment fragment = new InputPhoneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnInputPhonePageActionListener {
        void onObtainCodeClick(String phone);
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        if (getContext() == null) {
            return null;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_input_phone, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The length filter caps both typed and pasted text at 11 characters, so the length check
        // in canObtainCode means the field is full.
        binding.etAoklPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.etAoklPhoneNumber.addTextChangedListener(this);
        // The text is read at click time and not validated again here; it relies on the button
        // being enabled only for valid input.
        binding.btnAoklObtainCode.setOnClickListener(view -> {
            if (onInputPhonePageActionListener != null) {
                onInputPhonePageActionListener.onObtainCodeClick(Utils.getText(binding.etAoklPhoneNumber));
            }
        });
    }

    @Override
    public void setListener() {
        // The button starts disabled and is enabled only by canObtainCode.
        binding.btnAoklObtainCode.setEnabled(false);
        binding.cbAaplLoginPolicy.setOnCheckedChangeListener(this);
    }

    @Override
    public void setOthers() {
        // The checkbox itself receives the policy text, so its label carries the clickable titles.
        if (requireActivity() instanceof AnotherPhoneLoginActivity) {
            ((AnotherPhoneLoginActivity) requireActivity())
                    .setPolicyViewClick(binding.cbAaplLoginPolicy);
        }
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        canObtainCode();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        canObtainCode();
    }

    /**
     * Only the length is checked, not the characters. For example, "1234567890" with the box
     * checked stays disabled, "12345678901" with the box unchecked stays disabled, and
     * "12345678901" with the box checked enables the button.
     */
    private void canObtainCode() {
        String phone = Utils.getText(binding.etAoklPhoneNumber);
        binding.btnAoklObtainCode.setEnabled(!TextUtils.isEmpty(phone)
                && phone.length() == 11 && binding.cbAaplLoginPolicy.isChecked());
    }
}
