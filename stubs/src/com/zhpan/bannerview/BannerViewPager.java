// Stands in for com.zhpan.bannerview.BannerViewPager (BannerViewPager not served): a ViewPager2
// inside a FrameLayout whose pages are built from the adapter's layout and bindData. It can loop
// (pages repeat both ways), play automatically (next page every 3 s, paused while touched and while
// the registered lifecycle is not resumed), draws dot indicators over the bottom edge, and reports
// taps on a page with the page's data position.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items in its own list and serves ViewPager2 through an inner RecyclerView adapter
 * whose page positions map back to items by modulo. When looping (canLoop and at least two items)
 * it offers 500 copies of the list and starts from the middle copy, so with 3 items page 750 is
 * item 0 and there are 750 pages to go either way. One Runnable on the main-thread handler
 * advances a page and reposts itself. restartPlay cancels it and reposts only while autoplay is
 * on, the lifecycle is resumed, no touch is down, there are two items or more and the view is
 * attached, so each touch event, data change or lifecycle change restarts the 3 s wait. The
 * selected item's dot is drawn after the children in dispatchDraw.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    /** Tap on a page: the tapped view and the position of its item in getData(). */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Tap on a page, told by the position of its item only. */
    public interface OnPositionClickListener {
        void onPageClick(int position);
    }

    private static final int INTERVAL = 3000, LOOP_ROUNDS = 500;
    private final ViewPager2 pager;
    private final List<T> data = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BaseBannerAdapter<T> bannerAdapter;
    private OnPageClickListener clickListener;
    private boolean autoPlay = true, canLoop = true, disallowParentIntercept, resumed = true, touching;
    private int normalColor = 0x80FFFFFF, checkedColor = 0xFFFFFFFF;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = pages.getItemCount();
            if (count > 1) pager.setCurrentItem(looping() || pager.getCurrentItem() < count - 1
                    ? pager.getCurrentItem() + 1 : 0, true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    private final RecyclerView.Adapter<BaseViewHolder<T>> pages = new RecyclerView.Adapter<BaseViewHolder<T>>() {
        @Override
        public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext())
                    .inflate(bannerAdapter.getLayoutId(viewType), parent, false);
            page.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            BaseViewHolder<T> holder = new BaseViewHolder<>(page);
            page.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (clickListener != null && at != RecyclerView.NO_POSITION) {
                    clickListener.onPageClick(v, realPosition(at));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
            int real = realPosition(position);
            bannerAdapter.bindData(holder, data.get(real), real, data.size());
        }

        @Override
        public int getItemCount() {
            return looping() ? data.size() * LOOP_ROUNDS : data.size();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (!data.isEmpty()) current = realPosition(position);
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.bannerAdapter = adapter;
        return this;
    }

    /** Plays only while this lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPositionClickListener listener) {
        return setOnPageClickListener((view, position) -> listener.onPageClick(position));
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartPlay();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    /** With true, a touch on the banner keeps its parents from taking the gesture. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        this.disallowParentIntercept = disallow;
        return this;
    }

    /** Builds the pages; the data comes through refreshData. */
    public void create() {
        pager.setAdapter(pages);
        showCurrent();
    }

    public void refreshData(List<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        if (current >= data.size()) current = 0;
        pages.notifyDataSetChanged();
        showCurrent();
        invalidate();
    }

    /** The items shown, in page order. */
    public List<T> getData() {
        return data;
    }

    /** Shows the item at this position of getData(), now or, before there is data, once it comes. */
    public void setCurrentItem(int position) {
        current = position;
        showCurrent();
    }

    public int getCurrentItem() {
        return current;
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    private int realPosition(int pagePosition) {
        return data.isEmpty() ? 0 : pagePosition % data.size();
    }

    private void showCurrent() {
        if (pager.getAdapter() != null && current < data.size()) {
            int start = looping() ? data.size() * (LOOP_ROUNDS / 2) : 0;
            pager.setCurrentItem(start + current, false);
        }
        restartPlay();
    }

    private void restartPlay() {
        handler.removeCallbacks(next);
        if (autoPlay && resumed && !touching && data.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_PAUSE) {
            resumed = event == Lifecycle.Event.ON_RESUME;
            restartPlay();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            handler.removeCallbacks(next);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            if (disallowParentIntercept && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        restartPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int n = data.size();
        if (n < 2) return;
        float r = 3 * density, gap = 6 * density;
        float x = (getWidth() - (n * 2 * r + (n - 1) * gap)) / 2 + r, y = getHeight() - 10 * density - r;
        for (int i = 0; i < n; i++, x += 2 * r + gap) {
            dot.setColor(i == current ? checkedColor : normalColor);
            canvas.drawCircle(x, y, r, dot);
        }
    }
}
