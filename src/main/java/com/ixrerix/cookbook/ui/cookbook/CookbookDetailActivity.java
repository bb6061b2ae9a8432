/*
 * Shows one recipe, fetched by the id passed to open. Its fields are bound to the layout, with an
 * ingredient list, a two-column grid of recommended recipes, the steps as HTML in a WebView, a
 * "made recently" count, a collect toggle and sharing through the WeChat SDK. initView reads the
 * extras and sets up views, and setOthers finishes at once when the id is empty. Otherwise
 * setOthers builds the adapters and calls getData, whose success hands the recipe to putData.
 * putData stores it in obj and shareData and redraws everything. collect and uncollect flip
 * obj.yishoucang and call putData again. Sharing runs on a worker thread and records its progress
 * in the static shareState, which onResume checks.
 */
package com.ixrerix.cookbook.ui.cookbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.adSettings.AdViewLoadListener;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.app.ShareInfo;
import com.ixrerix.cookbook.bean.app.ShareState;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.BitmapUtil;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.core.utils.strings.SpannableStringUtils;
import com.ixrerix.cookbook.databinding.ActivityCookbookDetailBinding;
import com.ixrerix.cookbook.databinding.ItemListIngredientBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.dialog.ShareDialog;
import com.ixrerix.cookbook.ui.homepage.RecommendationRecyAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 菜谱详情窗口
 */
public class CookbookDetailActivity extends BaseActivity {

    /**
     * 用作分享的状态值
     */
    public static ShareState shareState = ShareState.NORMAL;

    /**
     * 打开
     *
     * @param context 上下文
     * @param id      菜谱Id
     */
    public static void open(@NonNull Context context, @NonNull String id) {
        // The extra key "id" must match the one read back in initView.
        context.startActivity(new Intent(context, CookbookDetailActivity.class).putExtra("id", id));
    }

    private ActivityCookbookDetailBinding binding;

    /////////////////  接口交互  /////////////////
    public static String transaction;
    /**
     * Shared WeChat API instance taken from the application object; every share request in
     * shareWebpage is sent through it.
     */
    private IWXAPI api;


    ////////////////////  成员变量   ////////////////////

    /**
     * 菜谱Id
     */
    private String objId;

    /**
     * 搜索字段
     */
    private String sousuoJson;

    /**
     * 数据实体
     */
    private Cookbook obj;

    /**
     * 推荐菜谱列表适配器
     */
    private RecommendationRecyAdapter mRecommendationAdapter;

    /**
     * 所需材料适配器
     */
    private IngredientRecyAdapter mIngredientAdapter;

    /**
     * 分享数据实体
     */
    private ShareInfo shareData;


    //////////////////////////////////////////////////  初始化  //////////////////////////////////////////////////
    @Override
    public void initView() {

        /////////////////  接口交互  /////////////////
        api = AppApplication.sApplication.getIWxapi();

        ////////////////////  成员变量   ////////////////////
        objId = getIntent().getStringExtra("id");
        // Optional extra passed straight through as the second argument of getCookbookDetail; it
        // is null when the caller did not set it.
        sousuoJson = getIntent().getStringExtra("obj");

        /////////////////  其它操作  /////////////////
        StatusBarUtil.statusBarLightMode(this);

        /////////////////  界面加载  /////////////////
        //绑定控件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cookbook_detail);
        //网络错误点击事件
        binding.clDetailNetworkError.setOnClickListener(v -> getData());
        //设置RecycleView样式
        binding.rvDetailGuess.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With nested scrolling and a fixed size, the grid does not handle scroll gestures itself
        // and does not re-measure itself when its data changes.
        binding.rvDetailGuess.setNestedScrollingEnabled(false);
        binding.rvDetailGuess.setHasFixedSize(true);
        binding.rvDetailIngredient.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDetailIngredient.setNestedScrollingEnabled(false);
        binding.rvDetailIngredient.setHasFixedSize(true);
    }

    @Override
    public void setListener() {
        //加载网页
        final WebSettings settings = binding.wvDetailSteps.getSettings();
        // JavaScript is on for the step HTML rendered by loadSteps; zoom is turned off in every
        // form so the fitted layout stays as the HTML defines it.
        settings.setJavaScriptEnabled(true);      // 设置WebView支持JavaScript脚本执行
        settings.setSupportZoom(false);           // 设置WebView不支持缩放
        settings.setBuiltInZoomControls(false);   // 不使用内置缩放控件
        settings.setDisplayZoomControls(false);   // 不显示缩放按钮
        // The custom client handles full-screen video from the step HTML.
        binding.wvDetailSteps.setWebChromeClient(new ChromeClient());

        //各种点击监听
        binding.ibDetailBack.setOnClickListener(v -> onBackPressed());
        // shareData is set only by putData, so sharing waits until the first successful load.
        binding.ibAcdShare.setOnClickListener(v -> {
            //分享
            //判空
            if (shareData == null) {
                toastMsg("数据加载中，请稍后");
            } else {
                showShareDialog();//打开分享栏
            }

        });

        // The toggle relies on obj, which is null until a load succeeds; with no access token it
        // opens login instead of sending a request.
        binding.ibAcdCollectState.setOnClickListener(v -> {
            //收藏/取消收藏
            //obj为空,数据未加载
            if (obj == null) {
                toastMsg("数据加载中，请稍后");
                return;
            }
            //未登录
            if (TextUtils.isEmpty(AppApplication.getAccessToken())) {
                toastMsg("请先登录");
                // onActivityResult loads the recipe again after the login.
                AppApplication.sApplication.startOneKeyLogin(this, HomeActivity.REQUEST_LOGIN);
                return;
            }
            //收藏/取消收藏
            if (obj.yishoucang) uncollect();
            else collect();
        });
    }

    @Override
    public void setOthers() {

        ////////////////////  成员变量   ////////////////////
        if (TextUtils.isEmpty(objId)) {
            // Without an id there is nothing to request, so the screen closes before any adapter
            // or request is created.
            finish();
            return;
        }

        /////////////////  适配器  /////////////////
        mRecommendationAdapter = new RecommendationRecyAdapter(this);
        mRecommendationAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendationItemClick(position));
        binding.rvDetailGuess.setAdapter(mRecommendationAdapter);
        mIngredientAdapter = new IngredientRecyAdapter();
        binding.rvDetailIngredient.setAdapter(mIngredientAdapter);

        // Binds two banner slots, one above and one below the content, each with its own slot id
        // and two numeric arguments.
        AdViewLoadListener.bindBannerView(this, binding.rlDetailAdverTop, "7774324",20,3);
        AdViewLoadListener.bindBannerView(this, binding.rlDetailAdverBottom, "7774513",2,1);

        /////////////////  获取数据  /////////////////
        getData();
    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loaded again with the new token, the recipe tells whether this user has collected it.
        if (requestCode == HomeActivity.REQUEST_LOGIN && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A share that reported SUCCESS while this screen was away makes the content show again on
        // return.
        if (CookbookDetailActivity.shareState == ShareState.SUCCESS) showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //////////////////////////////////////////////////  网络请求  //////////////////////////////////////////////////


    /**
     * 获取数据
     */
    private void getData() {
        // Called for the first load, for a tap on the error panel and after a successful login.
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .getCookbookDetail(objId,sousuoJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Cookbook>(getContext()) {
                    @Override
                    public void onSuccess(Cookbook cookbook) {
                        // The error panel is hidden before the data is applied, so a retry that
                        // succeeds returns to the content view.
                        binding.clDetailNetworkError.setVisibility(View.INVISIBLE);
                        binding.svDetailContent.setVisibility(View.VISIBLE);
                        putData(cookbook);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The base class handles the message first; the code then chooses between
                        // the error panel and the content.
                        onNetworkError(code);
                    }
                });
    }

    /**
     * 收藏
     */
    private void collect() {
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .collect(objId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object o) {
                        // The local flag changes only after the server accepts the request;
                        // putData then redraws the toggle icon from it.
                        if (obj != null) obj.yishoucang = true;
                        putData(obj);
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void uncollect() {
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .uncollect(objId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object o) {
                        if (obj != null) obj.yishoucang = false;
                        putData(obj);
                    }
                });
    }


    /**
     * 推荐菜谱条目点击事件
     *
     * @param position 条目索引
     */
    private void onRecommendationItemClick(int position) {
        Cookbook item = mRecommendationAdapter.getItem(position);
        // Opens another detail screen on top of this one for the recommended recipe.
        if (item != null) open(this, item.id);
    }

    /**
     * 放置数据
     *
     * @param obj 数据实体
     */
    private void putData(Cookbook obj) {
        // A null recipe is stored as null and nothing is redrawn, so the collect button goes back
        // to asking the user to wait.
        this.obj = obj;
        if (this.obj == null) return;
        //////////////////  数据实体供界面共享  //////////////////
        //推荐数据
        shareData = this.obj.share_info;
        mRecommendationAdapter.setNewData(this.obj.cainixihuan);
        mIngredientAdapter.setNewData(this.obj.yongliao);
        // An empty recommendation grid hides its section; INVISIBLE keeps the space the section
        // takes up.
        if (mRecommendationAdapter.getData().size() <= 0) binding.llDetailGuess.setVisibility(View.INVISIBLE);
        else binding.llDetailGuess.setVisibility(View.VISIBLE);
        //绑定数据
        binding.setObj(this.obj);
        loadSteps();

        //////////////////  特殊界面设置  //////////////////
        //最近几人做过
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("最近");
        // Builds "最近" + count + "人做过", with the count drawn by YellowColorSpan in the app colour.
        builder.append(this.obj.zuo_num, this).setClickSpan(new YellowColorSpan()).append("人做过", this);
        binding.tvDetailHasBeenDone.setText(builder.create(this));

        //收藏状态
        binding.ibAcdCollectState.setImageResource(this.obj.yishoucang ? R.drawable.ic_detail_collected : R.drawable.ic_detail_collect);
    }

    private void loadSteps() {
        if (this.obj == null) return;
        // The steps fragment is wrapped in a full page and loaded with no base URL.
        binding.wvDetailSteps.loadDataWithBaseURL(null, getHtmlData(obj.buzhou), "text/html", "UTF-8", null);
    }

    private String getHtmlData(String data) {
        // The viewport fits the page to the device width without user zoom, images are scaled to
        // the full width, and every element's margins are cleared.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + data + "</body></html>";
    }

    /**
     * 网络错误,处理网络异常显示
     *
     * @param code 返回值
     */
    private void onNetworkError(int code) {
        // Same threshold as the list screen: codes below -10 swap the content for the error panel,
        // and any other failure keeps the content shown.
        if (code < -10) {
            binding.clDetailNetworkError.setVisibility(View.VISIBLE);
            binding.svDetailContent.setVisibility(View.INVISIBLE);
        } else {
            binding.clDetailNetworkError.setVisibility(View.INVISIBLE);
            binding.svDetailContent.setVisibility(View.VISIBLE);
        }
    }

    // 显示分享
    private void showShareDialog() {

        // The two dialog choices map to the two WeChat scenes, a chat session and the timeline.
        ShareDialog dialog = new ShareDialog(getContext());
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

    private void shareWebpage(int scene) {
        // Marked before the worker starts, so the state already shows a share in progress when the
        // dialog closes.
        CookbookDetailActivity.shareState = ShareState.START_WECHAT;
        // A worker thread is used because the thumbnail below is fetched while the message is
        // being built.
        new Thread(() -> {
            try {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = shareData.url;

                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = shareData.title;
                msg.description = shareData.descr;
                if (!TextUtils.isEmpty(shareData.logo)) {
                    // The logo is loaded and reduced to a thumbnail synchronously; with no logo
                    // the message goes without an image.
                    Bitmap bitmap = BitmapUtil.createImageFromUrlThumb(shareData.logo);
                    msg.setThumbImage(bitmap);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The id is "webpage" plus the current time in milliseconds, and it is also
                // written to the static transaction field.
                req.transaction = this.buildTransaction();
                req.message = msg;
                req.scene = scene;
                //调用api接口发送数据到微信
                boolean result = api.sendReq(req);
                Log.e("SHARE", "==share result = " + result);
                // A false return from sendReq shows an alert, which showAlert moves onto the UI
                // thread.
                if (!result) {
                    showAlert();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building or sending the message is reported to the server
                // through sendException.
                sendMessage(e.getMessage());
            }
        }).start();
    }

    private void sendMessage(String msg) {
        // The request is started from the UI thread and never shows a loading indicator, because
        // needLoading returns false.
        runOnUiThread(() ->
                RetrofitManager.getInstance().getService(CookbookApi.class)
                        .sendException(msg)
                        .subscribeOn(Schedulers.io())//设置被观察者工作线程为IO线程
                        .observeOn(AndroidSchedulers.mainThread())//设置观察者工作线程为主线程
                        .subscribe(new HttpResponse<Object>(getContext()) {
                            @Override
                            public void onSuccess(Object obj) {
                            }

                            @Override
                            public boolean needLoading() {
                                return false;
                            }
                        })
        );
    }

    private void showAlert() {
        // Called from the share worker, so the dialog is built on the UI thread.
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(CookbookDetailActivity.this);
            builder.setMessage("分享失败");
            builder.setNegativeButton("确定", null);
            builder.show();
        });

    }

    private String buildTransaction() {
        // Returns the new id after storing it in the static field.
        return CookbookDetailActivity.transaction = "webpage" + System.currentTimeMillis();
    }

    /**
     * 所需材料适配器
     */
    private static class IngredientRecyAdapter extends BaseQuickAdapter<Cookbook.Ingredient, BaseDataBindingHolder<ItemListIngredientBinding>> {


        public IngredientRecyAdapter() {
            super(R.layout.item_list_ingredient);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemListIngredientBinding> holder, Cookbook.Ingredient item) {
            // Throws if the holder has no data binding for the ingredient layout.
            Objects.requireNonNull(holder.getDataBinding()).setItem(item);
        }

    }

    /**
     * Shows the WebView's full-screen video view over the whole window and restores the window
     * when it closes.
     */
    private class ChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while a full-screen view is shown; the next four fields hold what
         * onHideCustomView needs to restore.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        /**
         * A poster bitmap is returned only while a full-screen view is shown; otherwise null.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(CookbookDetailActivity.this.getApplicationContext().getResources(), R.drawable.ic_video_poster);
        }

        /**
         * Removes the view and restores the saved UI flags and orientation before telling the
         * WebView the view is hidden.
         */
        public void onHideCustomView() {
            ((FrameLayout) CookbookDetailActivity.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            CookbookDetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            CookbookDetailActivity.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View v, CustomViewCallback cb) {
            // A second show request while one is already showing hides the current view and does
            // not show the new one.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = v;
            // The current UI flags and orientation are saved before anything changes, so hiding
            // can put them back exactly.
            this.mOriginalSystemUiVisibility = CookbookDetailActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = CookbookDetailActivity.this.getRequestedOrientation();
            this.mCustomViewCallback = cb;
            ((FrameLayout) CookbookDetailActivity.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The flags hide the status and navigation bars and lay the view out behind them, with
            // immersive mode so they stay hidden.
            CookbookDetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * Exists to colour the count text; the span needs a ClickableSpan, but its click does nothing.
     */
    private class YellowColorSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The count uses the app's main colour, in the default typeface, with no underline.
            ds.setColor(getResources().getColor(R.color.app_main_color));
            ds.setTypeface(Typeface.DEFAULT);
            ds.setUnderlineText(false);
        }

        /**
         * Left empty, so tapping the count does nothing.
         */
        @Override
        public void onClick(@NonNull View widget) {
        }
    }


}
