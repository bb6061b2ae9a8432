/*
 * Runs an SMS login in two pages that share one container: a phone page, then a code page. The
 * activity registers itself as the listener of both fragments. An obtain-code click sends the code
 * request and swaps the code page in on the back stack. A completed code saves the phone and sends
 * the login request. Both fragments call setPolicyViewClick to build the agreement text, and
 * onDestroy cancels anything still pending on the shared handler.
 */
package com.ixrerix.cookbook.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.core.utils.strings.ClickableMovementMethod;
import com.ixrerix.cookbook.core.utils.strings.SpannableStringUtils;
import com.ixrerix.cookbook.databinding.ActivityAnotherPhoneLoginBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.user.LoginResponse;
import com.ixrerix.cookbook.http.user.UserApi;
import com.ixrerix.cookbook.ui.WebActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnotherPhoneLoginActivity extends BaseActivity
        implements InputPhoneFragment.OnInputPhonePageActionListener,
        InputCodeFragment.OnInputCodePageActionListener {

    /**
     * Fragment tags let setOthers find the pages the system restored, so a restore does not add a
     * second phone page.
     */
    private static final String TAG_INPUT_PHONE = "input_phone";
    private static final String TAG_INPUT_CODE = "input_code";

    private InputPhoneFragment inputPhoneFragment;
    private InputCodeFragment inputCodeFragment;
    private ActivityAnotherPhoneLoginBinding binding;
    /**
     * Created with the activity on the main thread, so its callbacks run there; the only thing it
     * ever holds is the delayed setPhone from onObtainCodeClick.
     */
    private final Handler handler = new Handler();

    /**
     * Started for a result, so the result goes back to the caller's onActivityResult under the
     * given request code.
     */
    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AnotherPhoneLoginActivity.class),
                requestCode);
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        // setListener and setOthers both read binding, so they rely on initView having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_another_phone_login);
    }

    @Override
    public void setListener() {
        // Going through onBackPressed means that on the code page the close button pops back to
        // the phone page instead of leaving the screen.
        binding.ibAoklClose.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void setOthers() {
        // A restored activity gets its pages and back stack back from the system: they only need
        // their listeners again, and the phone page is added on a first start alone.
        inputPhoneFragment = (InputPhoneFragment) getSupportFragmentManager().findFragmentByTag(TAG_INPUT_PHONE);
        inputCodeFragment = (InputCodeFragment) getSupportFragmentManager().findFragmentByTag(TAG_INPUT_CODE);
        if (inputCodeFragment != null) {
            inputCodeFragment.setOnInputCodePageActionListener(this);
        }
        if (inputPhoneFragment == null) {
            inputPhoneFragment = InputPhoneFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(binding.flAoklContainer.getId(), inputPhoneFragment, TAG_INPUT_PHONE)
                    .commitAllowingStateLoss();
        }
        // Set after the add as well, so both a newly created phone page and a restored one report
        // clicks to this activity.
        inputPhoneFragment.setOnInputPhonePageActionListener(this);
    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        // Removal from the manager goes through finishActivity rather than a plain list removal.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending setPhone would find the code page field cleared below.
        handler.removeCallbacksAndMessages(null);
        // The transaction is built but never committed, so of the rest only clearing the two
        // fields has an effect here.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (inputPhoneFragment != null) {
                transaction.remove(inputPhoneFragment);
            }
            if (inputCodeFragment != null) {
                transaction.remove(inputCodeFragment);
            }
            inputPhoneFragment = null;
            inputCodeFragment = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onObtainCodeClick(String phone) {
        // The code is requested before the page changes, so every click sends a new request, even
        // when the code page already exists.
        sendCode(phone);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (inputCodeFragment == null) {
            // On the first click the phone goes into the page's arguments, and the tag lets a
            // later restore find this page.
            inputCodeFragment = InputCodeFragment.newInstance(phone);
            inputCodeFragment.setOnInputCodePageActionListener(this);
            transaction.replace(binding.flAoklContainer.getId(),
                    inputCodeFragment, TAG_INPUT_CODE)
                    .addToBackStack(TAG_INPUT_CODE).commitAllowingStateLoss();
        } else {
            // A later click after going back reuses the same instance, whose arguments still hold
            // the first phone. The new phone is handed over through setPhone after 500 ms, which
            // gives the commit time to show the page again so the code field can be cleared. For
            // example, entering A, going back and entering B ends with phone B on the code page.
            transaction.replace(binding.flAoklContainer.getId(), inputCodeFragment)
                    .addToBackStack(TAG_INPUT_CODE).commitAllowingStateLoss();
            handler.postDelayed(() -> inputCodeFragment.setPhone(phone), 500L);
        }
    }

    @Override
    public void onCodeInputCompleted(String phone, String code) {
        // The phone is saved before the request goes out, so it is stored whatever the server
        // answers.
        PreferencesUtil.getInstance().saveLoginPhone(phone);
        // The request runs on the io scheduler, and the answer is delivered on the main thread to
        // a LoginResponse bound to this activity.
        RetrofitManager.getInstance().getService(UserApi.class)
                .phoneLogin(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResponse(this));
    }

    private void sendCode(String phone) {
        // No page change waits for this answer; the result is handled only by the HttpResponse.
        RetrofitManager.getInstance().getService(UserApi.class)
                .obtainCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse(this));
    }

    /**
     * Called from the setOthers of both fragments. The text is a fixed prefix, the user policy
     * title, a separator and the privacy policy title, with a click span set after each title. The
     * movement method is needed for the spans to receive taps.
     */
    public void setPolicyViewClick(TextView textView) {
        textView.setClickable(true);
        textView.setMovementMethod(ClickableMovementMethod.getInstance());
        SpannableStringUtils.Builder stringBuilder = SpannableStringUtils.getBuilder("已阅读并同意 ");
        String userPolicyTitle = getResources().getString(R.string.privacy_user_policy_title);
        String privacyPolicyTitle = getResources().getString(R.string.privacy_policy_title);
        stringBuilder
                .append(userPolicyTitle, this)
                .setClickSpan(new BlueColorSpan(userPolicyTitle, "https://www.cookbook-site.example/web/index/yonghuxieyi"))
                .append(" 和 ", this)
                .append(privacyPolicyTitle, this)
                .setClickSpan(new BlueColorSpan(privacyPolicyTitle, "https://www.cookbook-site.example/web/index/yinsixieyi"));
        textView.setText(stringBuilder.create(this));
    }

    /**
     * An inner class, so it can use the activity's resources and context. Each instance holds the
     * title and address of one policy page.
     */
    private class BlueColorSpan extends ClickableSpan {

        private final String title;
        private final String url;

        public BlueColorSpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link color comes from the app secondary color, with the default typeface and no
            // underline, which replaces the usual link styling.
            ds.setColor(getResources().getColor(R.color.app_secondary_color));
            ds.setTypeface(Typeface.DEFAULT);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            WebActivity.openUrl(getContext(), title, url);
        }
    }

}
