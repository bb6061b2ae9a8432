/*
 * Checks the server for a newer app build and, if the user accepts, downloads and installs it.
 * checkVersion sends the Build description from getDeviceType and compares the reply's version
 * number with the installed version code; when the reply is newer and has a link, it shows a
 * dialog. A link ending in .apk is fetched through the shared DownloadHelper, which calls back
 * into progress, complete and error to drive a progress dialog; other links open in a browser. A
 * downloaded file goes to the installer only if its package name and signatures match the running
 * app.
 */
package com.ixrerix.cookbook.http.version;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixrerix.cookbook.BuildConfig;
import com.ixrerix.cookbook.bean.app.Version;
import com.ixrerix.cookbook.core.utils.ToastUtil;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.download.DownloadHelper;
import com.ixrerix.cookbook.http.download.DownloadListener;
import com.mumu.dialog.MMAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

public class VersionControl implements DownloadListener {

    private final DownloadHelper mHelper;
    /**
     * Created anew in downloadFile for each download; the download callbacks use it, so they
     * assume a download was started here.
     */
    private ProgressDialog progressDialog;
    private final Activity activity;
    /**
     * Optional. It gets false on decline, up-to-date, request failure, rejected file or download
     * error, and true when the user accepts the update.
     */
    private VersionControlListener versionControlListener;


    public void setVersionControlListener(VersionControlListener versionControlListener) {
        this.versionControlListener = versionControlListener;
    }

    /**
     * Registers with the shared DownloadHelper; destroy() must be called to unregister this
     * listener.
     */
    public VersionControl(Activity activity) {
        this.activity = activity;
        mHelper = DownloadHelper.getInstance();
        mHelper.registerListener(this);
        mHelper.setMaxTask(4);
        File parent = new File(activity.getFilesDir(), "apk");
        // The save path is set whenever the folder is there, made by this call or an earlier one.
        if (parent.exists() || parent.mkdirs()) {
            mHelper.setSavePath(parent.getAbsolutePath() + File.separator);
        }
    }

    /**
     * Lists every public field of Build via reflection as name:value; pairs. For a static field
     * the object passed to get is ignored, and a field that cannot be read is skipped after its
     * stack trace is printed.
     */
    public static String getDeviceType() {
        Field[] fields = Build.class.getFields();
        StringBuilder str = new StringBuilder();
        for (Field f : fields) {
            try {
                String name = f.getName();
                Object obj = f.get(name);
                str.append(name).append(":").append(obj).append(";");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return str.toString();
    }

    public void checkVersion() {
        checkVersion(false);
    }

    /**
     * needLoading is handed to the response through needLoading() and also decides whether the
     * up-to-date toast is shown.
     */
    public void checkVersion(boolean needLoading) {
        RetrofitManager.getInstance().getService(VersionApi.class).checkVersion(getDeviceType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Version>(activity) {

                    @Override
                    public boolean needLoading() {
                        return needLoading;
                    }

                    @Override
                    public void onSuccess(Version version) {
                        try {
                            // The server's version string must parse as an int to be compared.
                            // Example: installed 12 with reply "13" and a non-empty down_url shows
                            // the dialog, while a reply of "12" or an empty down_url counts as
                            // current.
                            int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                            int newVersionCode = Integer.parseInt(version.version);
                            if (newVersionCode > versionCode && !TextUtils.isEmpty(version.down_url)) {
                                hasNewVersion(version.desc, version.down_url);
                            } else {
                                if (needLoading)
                                    ToastUtil.show(activity,"当前已是最新版本");
                                if (versionControlListener != null) {
                                    versionControlListener.hasNewVersion(false);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code,String message) {
                        // Keeps the base failure handling, then reports no update.
                        super.onFailure(code,message);
                        if (versionControlListener != null) {
                            versionControlListener.hasNewVersion(false);
                        }
                    }
                });
    }

    /**
     * The first handler reports false and dismisses the dialog; the second reports true and then
     * starts the download or the browser hand-off.
     */
    private void hasNewVersion(String desc, final String downloadUrl) {
        MMAlertDialog.showDialog(activity,
                "提示",
                desc,
                "放弃更新",
                "立即更新",
                false, (dialog, which) -> {
                    if (versionControlListener !=null){
                        versionControlListener.hasNewVersion(false);
                    }
                    dialog.dismiss();
                }, (dialog, which) -> {
                    if (versionControlListener !=null){
                        versionControlListener.hasNewVersion(true);
                    }
                    // Only an all-lower or all-upper .apk suffix is downloaded in the app; for
                    // example, a link ending in ".Apk" opens in a browser instead.
                    if (downloadUrl.endsWith(".apk") || downloadUrl.endsWith(".APK")) {
                        downloadFile(downloadUrl);
                    } else {
                        intentToChrome(activity, downloadUrl);
                    }
                });
    }

    /**
     * The dialog's range of 0 to 100 is a percentage that progress() updates and that complete()
     * or error() close.
     */
    private void downloadFile(String downloadUrl) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        mHelper.start(downloadUrl);
    }

    private void installApk(Activity activity, File apkFile) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The installer reads the app's private file through its FileProvider (xml/file_paths).
        intent.setDataAndType(FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".fileprovider", apkFile),
                "application/vnd.android.package-archive");//MIME
        // Without this grant the installer cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Returns true only when the file parses as an archive, names this app's package, and has a
     * non-empty signature array equal element by element to the installed app's; a failed lookup
     * returns false.
     */
    private boolean isSignedAsInstalledApp(File apkFile) {
        if (apkFile == null) return false;
        PackageManager pm = activity.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !activity.getPackageName().equals(archive.packageName)) return false;
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whatever app handles a browsable VIEW of the URL opens it.
     */
    private void intentToChrome(Context context, String url) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        context.startActivity(intent);
    }

    public void destroy() {
        mHelper.unRegisterListener();
    }

    /**
     * Start, pause, wait and delete need no handling; only progress, complete and error affect the
     * dialog and listener.
     */
    @Override
    public void start(String url) {

    }

    @Override
    public void pause(String url) {

    }

    @Override
    public void wait(String url) {

    }

    public interface VersionControlListener {
        void hasNewVersion(boolean hasNewVersion);
    }

    @Override
    public void progress(long currentBytes, long totalBytes, boolean chunked, String filePath, long progress) {
        // Multiplying before dividing keeps the long math precise; for example, 2,500,000 of
        // 10,000,000 bytes gives 25.
        progressDialog.setProgress((int) (currentBytes * 100 / totalBytes));
    }

    @Override
    public void complete(String url, File file) {
        progressDialog.cancel();
        progressDialog.dismiss();
        // A file failing the signature check is deleted and reported as a failed download, so only
        // a build signed like this app reaches the installer.
        if (!isSignedAsInstalledApp(file)) {
            if (file != null) {
                file.delete();
            }
            ToastUtil.show(activity,"下载异常");
            if (versionControlListener !=null){
                versionControlListener.hasNewVersion(false);
            }
            return;
        }
        installApk(activity, file);
    }

    @Override
    public void error(String url, String message) {
        // Same user-facing outcome as a rejected file, but no file is deleted.
        progressDialog.dismiss();
        ToastUtil.show(activity,"下载异常");
        if (versionControlListener !=null){
            versionControlListener.hasNewVersion(false);
        }
    }

    @Override
    public void delete(String url) {

    }
}
