/*
 * Stand-in for the banner view of the com.zhouwei.mzbanner library (not served by any registry),
 * written from its caller (ui/homepage/HomepageFragment.java): pages through the items given to
 * setPages, shows one indicator dot per page, advances by itself between start() and pause(),
 * and reports taps on a page to its BannerPageClickListener.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.databinding.MzBannerNormalLayoutBinding;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class MZBannerView extends RelativeLayout {

    private static final long PAGE_DELAY_MILLIS = 3000;

    private final MzBannerNormalLayoutBinding binding;
    private int unselectedRes;
    private int selectedRes;
    private BannerPageClickListener pageClickListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = binding.mzbannerVp.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                binding.mzbannerVp.setCurrentItem((binding.mzbannerVp.getCurrentItem() + 1) % count);
            }
            postDelayed(this, PAGE_DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MzBannerNormalLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mzbannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** Drawables of the dots of the other pages and of the current page. */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
        showIndicator(binding.mzbannerVp.getCurrentItem());
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    /** Shows one page per item, each made and bound by a new holder of the creator. */
    public <T> void setPages(List<T> data, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        binding.mzbannerVp.setAdapter(new BannerAdapter<>(data, creator));
        LinearLayout dots = binding.bannerIndicatorContainer;
        dots.removeAllViews();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            dots.addView(dot);
        }
        showIndicator(0);
    }

    /** Turns to the next page every few seconds until pause(). */
    public void start() {
        removeCallbacks(nextPage);
        postDelayed(nextPage, PAGE_DELAY_MILLIS);
    }

    public void pause() {
        removeCallbacks(nextPage);
    }

    private void showIndicator(int position) {
        LinearLayout dots = binding.bannerIndicatorContainer;
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectedRes);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private class BannerAdapter<T> extends PagerAdapter {
        private final List<T> data;
        private final MZHolderCreator<? extends MZViewHolder<T>> creator;

        BannerAdapter(List<T> data, MZHolderCreator<? extends MZViewHolder<T>> creator) {
            this.data = data;
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            MZViewHolder<T> holder = creator.createViewHolder();
            View page = holder.createView(context);
            // A holder whose screen is gone makes no view.
            if (page == null) {
                page = new View(context);
            }
            holder.onBind(context, position, data.get(position));
            page.setOnClickListener(view -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(view, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
