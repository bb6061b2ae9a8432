/*
 * Builds a centered consent prompt whose body mixes plain text with two tappable policy titles,
 * and whose two buttons report agree or disagree to a listener. The body is assembled from string
 * resources through a spannable builder, and each title carries a ClickableSpan that opens its
 * address in WebActivity. The text view is given a movement method so those spans receive taps.
 * Both buttons dismiss before notifying the listener.
 */
package com.ixrerix.cookbook.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.dialog.BaseCenterDialog;
import com.ixrerix.cookbook.core.utils.strings.ClickableMovementMethod;
import com.ixrerix.cookbook.core.utils.strings.SpannableStringUtils;
import com.ixrerix.cookbook.databinding.DialogPrivacyPolicyPromptBinding;
import com.ixrerix.cookbook.ui.WebActivity;

public class PrivacyPolicyPromptDialog extends BaseCenterDialog {

    private OnPrivacyPolicyButtonClickListener onPrivacyPolicyButtonClickListener;

    public PrivacyPolicyPromptDialog(Context context) {
        super(context);
    }

    public void setOnPrivacyPolicyButtonClickListener(OnPrivacyPolicyButtonClickListener onPrivacyPolicyButtonClickListener) {
        this.onPrivacyPolicyButtonClickListener = onPrivacyPolicyButtonClickListener;
    }

    @Override
    protected void initDialogView() {
        DialogPrivacyPolicyPromptBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_privacy_policy_prompt, null, false);

        // Dismissal comes first here, so the listener runs after this dialog has already been
        // asked to close. A null listener means the button only closes it.
        binding.btnDpppAgree.setOnClickListener(v -> {
            dismiss();
            if (null != onPrivacyPolicyButtonClickListener) onPrivacyPolicyButtonClickListener.onPrivacyPolicyButtonClick(true);
        });

        binding.btnDpppDisagree.setOnClickListener(v -> {
            dismiss();
            if (null != onPrivacyPolicyButtonClickListener) onPrivacyPolicyButtonClickListener.onPrivacyPolicyButtonClick(false);
        });

        // A TextView without this movement method does not route taps to ClickableSpans, so the
        // policy titles would display but not respond.
        binding.tvDpppContent.setClickable(true);
        binding.tvDpppContent.setMovementMethod(ClickableMovementMethod.getInstance());

        Resources resources = getContext().getResources();
        String privacyPolicyTitle = resources.getString(R.string.privacy_policy_title);
        String privacyUserPolicyTitle = resources.getString(R.string.privacy_user_policy_title);

        // The body reads content1, policy title, content2, user policy title, content3. Each title
        // is appended and given its own click span in the same chain, before the following plain
        // segment is appended.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(resources.getString(R.string.privacy_policy_prompt_content1));
        builder.append(privacyPolicyTitle, getContext())
                .setClickSpan(new BlueColorSpan(privacyPolicyTitle, "http://www.policy-portal.example:443/web/index/yinsixieyi"))
                .append(resources.getString(R.string.privacy_policy_prompt_content2), getContext());
        builder.append(privacyUserPolicyTitle, getContext())
                .setClickSpan(new BlueColorSpan(privacyUserPolicyTitle, "http://www.policy-portal.example:443/web/index/yonghuxieyi"))
                .append(resources.getString(R.string.privacy_policy_prompt_content3), getContext());
        // The builder is only turned into text once every segment and span has been added, so
        // later appends would need to come before this call.
        binding.tvDpppContent.setText(builder.create(getContext()));

        setContentView(binding.getRoot());
    }

    public interface OnPrivacyPolicyButtonClickListener {
        void onPrivacyPolicyButtonClick(boolean agree);
    }

    /**
     * Styles a linked title and handles taps on it. On tap it opens the stored url in WebActivity,
     * passing the title along with it.
     */
    private class BlueColorSpan extends ClickableSpan {

        String title;
        String url;

        private BlueColorSpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Replaces ClickableSpan's default link styling entirely: the app's secondary color,
            // the default typeface, and no underline.
            ds.setColor(getContext().getResources().getColor(R.color.app_secondary_color));
            ds.setTypeface(Typeface.DEFAULT);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            WebActivity.openUrl(getContext(), title, url);
        }

    }

}
