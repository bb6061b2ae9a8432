/*
 * Runs the profile tab: it shows the stored user, sends taps to login, collections, settings or
 * sharing, and carries out the avatar change. The avatar flow runs in this order: selectDialog
 * fixes the crop output file and shows the picker; selectCamera or selectAlbum launches an app;
 * onActivityResult passes the picture to the crop screen; handleCropResult uploads the crop; and
 * updateAvatar saves the returned key before HomeActivity refreshes the user. Sharing builds a web
 * page message for the WeChat SDK on a background thread. It records its progress in the public
 * static shareState and transaction fields, which the constructor resets.
 */
package com.ixrerix.cookbook.ui.mine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.app.ShareInfo;
import com.ixrerix.cookbook.bean.app.ShareState;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.core.utils.BitmapUtil;
import com.ixrerix.cookbook.core.utils.ToastUtil;
import com.ixrerix.cookbook.databinding.FragmentMineBinding;
import com.ixrerix.cookbook.helpers.UCrop;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.user.UserApi;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.cookbook.CollectionsActivity;
import com.ixrerix.cookbook.ui.dialog.SelectPhotoDialog;
import com.ixrerix.cookbook.ui.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineFragment extends BaseFragment implements SelectPhotoDialog.OnPhotoSelectListener {

    /**
     * Static, so it is shared by every instance. Each new instance resets it to NORMAL, and it is
     * set to START_WECHAT as soon as a share begins.
     */
    public static ShareState shareState = ShareState.NORMAL;
    private ShareInfo shareData;
    private IWXAPI api;
    /**
     * Holds the id of the latest share request: "webpage" followed by the millisecond clock at the
     * time the request was built.
     */
    public static String transaction;
    private FragmentMineBinding binding;
    private UserInfo userInfo;

    private ProgressDialog progressDialog;

    private SelectPhotoDialog selectorDialog;

    /**
     * The file the crop screen writes to. It is set only by selectDialog, so it stays null until
     * that method has run at least once.
     */
    private Uri mDestinationUri;
    /**
     * Set by selectCamera before the camera starts, and read back by dealWithCameraPic once the
     * camera returns RESULT_OK.
     */
    private Uri takePhotoUri;

    /**
     * Resets the static share fields so a new fragment never starts with a state left over from an
     * earlier instance.
     */
    public MineFragment() {
        shareState = ShareState.NORMAL;
        transaction = null;
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        // With no context attached, no view is inflated and binding keeps its previous value.
        if (getContext() == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        api = AppApplication.sApplication.getIWxapi();
        binding.clMineNotLogin.setOnClickListener(v -> {
            // With no user loaded the header starts login; otherwise it calls showBigAvatar.
            if (userInfo == null) {
                startLogin();
            } else {
                showBigAvatar();
            }
        });
        binding.tvMineShare.setOnClickListener(v -> {
            // The share info comes from the application on every tap. When none is available,
            // login is started instead of the dialog.
            shareData = AppApplication.sApplication.getShareInfo();
            if (shareData == null) {
                startLogin();
            } else {
                showShareDialog();
            }
        });
        // Settings is opened under the login's request code, so onActivityResult reloads the user
        // the same way after either screen returns.
        binding.tvMineSetting.setOnClickListener(v -> SettingsActivity.open(requireActivity(), HomeActivity.REQUEST_LOGIN));
    }

    @Override
    public void setListener() {
        binding.tvMineMyCollections.setOnClickListener(v -> {
            // Collections are gated only on a non-empty access token, while the avatar tap below
            // also needs a loaded userInfo.
            if (TextUtils.isEmpty(AppApplication.getAccessToken())) {
                startLogin();
            } else {
                CollectionsActivity.open(requireContext());
            }
        });
        binding.ifvMineAvatar.setOnClickListener(v -> {
            if (userInfo != null && !TextUtils.isEmpty(AppApplication.getAccessToken())) {
                ((HomeActivity) requireActivity()).clickEditUserAvatar();
            } else {
                startLogin();
            }
        });
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user each time the tab becomes visible, so changes made on other screens
        // show up.
        setUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings or login, then the album picker, the camera and the crop screen. Each step runs
        // only on RESULT_OK, so a cancel at any stage ends the flow.
        if (requestCode == HomeActivity.REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            // Only a result that carries the boolean extra "result" set to true reloads the user.
            if (data != null && data.getBooleanExtra("result", false)) {
                setUserInfo();
            }
        }
        if (requestCode == HomeActivity.REQUESTCODE_PICK && resultCode == Activity.RESULT_OK) {
            dealWithAlbumPic(data);
        }
        if (requestCode == HomeActivity.OPEN_RESULT && resultCode == Activity.RESULT_OK) {
            dealWithCameraPic();
        }
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            handleCropResult(data);
        }
    }

    @Override
    public void selectCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can take a picture, the call returns silently and takePhotoUri keeps its old
        // value.
        if (intent.resolveActivity(requireActivity().getPackageManager()) == null) {
            return;
        }
        //下面这行代码获取一个用于存放想要保存图片的uri
        takePhotoUri = AppApplication.sApplication.createRandomImageFile(requireActivity());
        // Asks the camera app to write the full picture to takePhotoUri, so no image data comes
        // back in the result Intent.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //下面这句指定调用相机拍照后保存的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        startActivityForResult(intent, HomeActivity.OPEN_RESULT);
    }

    @Override
    public void selectAlbum() {
        Intent intent = new Intent();
        // Opens any app that can pick an image. The chosen URI comes back through onActivityResult
        // as data.getData().
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, HomeActivity.REQUESTCODE_PICK);
    }

    /**
     * Marks the share as started on the calling thread, then builds and sends the message on a new
     * thread, because the thumbnail is fetched from a URL. Any exception is printed and swallowed,
     * and shareState stays START_WECHAT. It reads the shareData that the share button loaded.
     */
    private void shareWebpage(int wechatScene) {
        shareState = ShareState.START_WECHAT;
        new Thread(() -> {
            try {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareData.url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareData.title;
                msg.description = shareData.descr;
                if (!TextUtils.isEmpty(shareData.logo)) {
                    msg.setThumbImage(BitmapUtil.createImageFromUrlThumb(shareData.logo));
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction();
                req.message = msg;
                req.scene = wechatScene;
                boolean shareResult = api.sendReq(req);
                Log.e("SHARE", "==share result = " + shareResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private String buildTransaction() {
        // Also stores the id in the static field, so code outside this class can read the latest
        // request id.
        transaction = "webpage" + System.currentTimeMillis();
        return transaction;
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(requireContext());
        // The two dialog choices differ only in the scene: Session for a chat, Timeline for the
        // friend circle.
        dialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void shareToWechat() {
                shareWebpage(SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void shareToFriendCircle() {
                shareWebpage(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        dialog.show();
    }

    /**
     * 初始化相册window
     */
    public void selectDialog() {
        // The name follows the current time down to the second in the pattern yyyyMMdd_hhmmss. The
        // file sits in the app cache directory and is rebuilt each time the dialog opens.
        String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        mDestinationUri = Uri.fromFile(new File(requireActivity().getCacheDir(), fileName));
        // The dialog and its listener are created once and reused on later calls.
        if (selectorDialog == null) {
            selectorDialog = new SelectPhotoDialog(requireContext());
            selectorDialog.setOnPhotoSelectListener(this);
        }
        selectorDialog.show();
    }

    private void handleCropResult(Intent data) {
        // A null output from the crop result leads to the toast in the else branch.
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            try {
                // The dialog is not cancelable. The upload callbacks close it, and so does the
                // catch block below.
                progressDialog = ProgressDialog.show(requireActivity(), "加载中", "图片上传中，请稍后...", false);
                if (TextUtils.isEmpty(resultUri.getPath())) {
                    toastMsg("获取图片异常，请重试");
                    return;
                }
                // Shows the local crop at once. Once the upload succeeds, the server URL replaces
                // it.
                binding.setAvatar(resultUri.getPath());
                uploadPicture(Objects.requireNonNull(resultUri.getPath()));
            } catch (Exception e) {
                e.printStackTrace();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else {
            toastMsg("无法剪切选择图片");
        }
    }

    private void dealWithCameraPic() {
        // The photo file written by the camera becomes the crop input.
        startCropActivity(takePhotoUri);
    }

    /**
     * 处理来自相册的图片
     */
    private void dealWithAlbumPic(Intent data) {
        // A missing Intent or URI ends the flow silently.
        if (data != null && data.getData() != null) {
            try {
                startCropActivity(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startCropActivity(Uri uri) {
        // A 1:1 ratio keeps avatars square, and the result comes back under UCrop.REQUEST_CROP.
        UCrop.of(uri, mDestinationUri)
                .withTargetActivity(CropAvatarActivity.class)
                .withAspectRatio(1, 1)
                .start(requireActivity());
    }

    // 上传头像图片
    private void uploadPicture(String path) {
        // Sends the file as one multipart part named "file" under its own file name.
        File file = new File(path);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(file, mediaType);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // needLoading returns false because this flow manages its own progressDialog. It is
        // dismissed on failure, on a success with no data, or once updateAvatar finishes.
        RetrofitManager.getInstance().getService(UserApi.class).uploadPicture(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResponse<UserInfo.UploadPictureData>(requireContext()) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.show(requireContext(), "上传图片失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(UserInfo.UploadPictureData data) {
                // With data, the view switches to the server URL and the key is saved, which
                // leaves the dialog open until updateAvatar finishes.
                if (data != null) {
                    binding.setAvatar(data.url);
                    updateAvatar(data.key);
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public boolean needLoading() {
                return false;
            }
        });
    }

    private void updateAvatar(String key) {
        // Saves the uploaded key as the user's avatar. On success it closes the progress dialog
        // and tells HomeActivity to refresh the user; on failure it only closes the dialog.
        RetrofitManager.getInstance().getService(UserApi.class).saveUserAvatar(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResponse<Object>(getContext()) {
            @Override
            public void onSuccess(Object data) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                HomeActivity.updateUserInfo();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public boolean needLoading() {
                return false;
            }
        });
    }

    private void setUserInfo() {
        try {
            // A null user is still passed to the binding. The avatar and the id text change only
            // when a user exists. Any exception is printed and ignored.
            userInfo = AppApplication.sApplication.getUserInfo();
            binding.setUserInfo(userInfo);
            if (userInfo != null) {
                binding.setAvatar(userInfo.touxiang);
                // The label is the user_id string resource followed directly by the id, with no
                // separator.
                binding.tvMineUserId.setText(String.format("%s%s", getResources().getString(R.string.user_id), userInfo.id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLogin() {
        // Uses REQUEST_LOGIN so that onActivityResult reloads the user when login succeeds.
        AppApplication.sApplication.startOneKeyLogin(requireActivity(), HomeActivity.REQUEST_LOGIN);
    }

    @Override
    public void setOthers() {
    }

    private void showBigAvatar() {
    }
}
