package com.ixrerix.cookbook.ui.start;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivitySplashBinding;
import com.ixrerix.cookbook.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 启动页
 */

public class SplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Opens the onboarding pager; the caller's context must be able to start an activity, as no
     * new-task flag is added.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    private ActivitySplashBinding binding;
    private final List<View> images = new ArrayList<>();
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Page count and last-page detection both come from this array, so adding an image adds a page
     * and a dot and moves the auto-exit page.
     */
    private final Integer[] imageIds = new Integer[]{R.mipmap.index1, R.mipmap.index2,
            R.mipmap.index3};

    /**
     * Read in setOthers before createViews, since each dot is padded with this value; read later,
     * the dots would get zero padding.
     */
    private int padding;

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    public void setListener() {
        binding.btnSplashJump.setOnClickListener(view -> {
            playRightNow();
        });

        binding.vpSplashContent.addOnPageChangeListener(this);
    }

    @Override
    public void setOthers() {
        // Must precede createViews, which reads padding for every dot.
        padding = getResources().getDimensionPixelSize(R.dimen.safe_distance_small);
        createViews();
        ImagePagerAdapter adapter = new ImagePagerAdapter(images);
        binding.vpSplashContent.setAdapter(adapter);
    }

    /**
     * Opens home first and then records that the first launch is done; onPause then finishes this
     * screen, so the onboarding is not shown again.
     */
    private void playRightNow() {
        HomeActivity.open(this);
        PreferencesUtil.getInstance().setFirstOpen();
    }

    /**
     * Any pause, including the move to the home screen or the user leaving the app, closes the
     * onboarding for good.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        setDotSelected(position);
    }

    /**
     * True once a scroll has settled or come to rest; a fresh drag clears it. It keeps the idle
     * state from reading as "swiped past the last page" after a settle.
     */
    private boolean flag;

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("vivi", "onPageScrollStateChanged: " + state);
        switch (state) {
            // Idle straight after a drag, with no settle, means the drag moved no page; on the
            // last page that is a swipe beyond the end, so it leaves for home. After a settle the
            // flag is already true, so landing on the last page does not exit by itself.
            case ViewPager.SCROLL_STATE_IDLE: //0
                Log.d("vivi", "SCROLL_STATE_IDLE: 0  mViewPager.getCurrentItem() " + binding.vpSplashContent.getCurrentItem());
                if (binding.vpSplashContent.getCurrentItem() == imageIds.length - 1 && !flag) {
                    playRightNow();
                }
                flag = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING: //1
                Log.d("vivi", "SCROLL_STATE_DRAGGING: 1");
                // A new drag starts; it may end idle without settling if it is pushed past the
                // final page.
                flag = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING: //2
                Log.d("vivi", "SCROLL_STATE_SETTLING: 2");
                flag = true;
                break;
        }
    }

    /**
     * Only one dot is marked selected. An out-of-range position is caught and logged, so the dots
     * stay cleared and none is shown as selected.
     */
    private void setDotSelected(int position) {
        try {
            for (ImageView dot : dots) {
                dot.setSelected(false);
            }
            dots.get(position).setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page i and dot i are made together, so dots.get(position) lines up with the pager's
     * position.
     */
    private void createViews() {
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = createImageView();
            imageView.setImageResource(imageIds[i]);
            images.add(imageView);

            createDotView(i);
        }
    }

    private void createDotView(int index) {
        ImageView dot = new ImageView(this);
        dot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dot.setImageResource(R.drawable.selector_dot);
        dot.setPadding(padding, padding, padding, padding);
        binding.llSplashDots.addView(dot);
        dots.add(dot);
        // The first dot starts selected because onPageSelected does not fire for the first page
        // shown.
        dot.setSelected(index == 0);
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewPager.LayoutParams());
        return imageView;
    }

    private static class ImagePagerAdapter extends PagerAdapter {
        private final List<View> list;

        ImagePagerAdapter(List<View> list) {
            super();
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null or empty list gives a page count of 0.
            return (list != null && list.size() > 0) ? list.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Adds the view kept in the list instead of inflating a new one. This works because
         * destroyItem removes the same view, so it is never attached twice.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void removeActivity() {

    }

    @Override
    public void addActivity() {

    }
}
