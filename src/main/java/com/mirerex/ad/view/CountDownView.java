/*
 * Draws a skip button for a splash ad with a countdown, and handles its timing and touches. A
 * rounded bar shows the skip or pause label on the left and the remaining seconds on the right.
 * Once the count reaches zero, it becomes a circle that shows only the skip label. Timing runs as
 * a chain of tickRunnable posts on the main-thread handler. Each tick works out the remaining
 * seconds from startTime minus totalPausedMillis, so a late tick never makes the count drift. The
 * size level sets the pixel dimensions that onMeasure and onDraw use, and touches are reported
 * through CountDownListener.
 */
package com.mirerex.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mirerex.adsdk.R;

public class CountDownView extends View {

    /**
     * 倒计时总时间（秒）
     */
    public int totalTime = 5;
    /**
     * 文字颜色
     */
    public int textColor = Color.parseColor("#FFFFFFFF");
    /**
     * elapsedRealtime at the moment restartCountdown started the run; the base for every
     * elapsed-time calculation.
     */
    public long startTime;
    public CountDownListener listener;
    public CountDownTimer countDownTimer;
    /**
     * 文字大小
     */
    public int textSize = 36;
    public String skipText = "跳过";
    public int backgroundColor = Color.parseColor("#88000000");
    public int dividerColor = Color.parseColor("#60FFFFFF");

    public Paint backgroundPaint;
    public Paint textPaint;
    public Paint dividerPaint;
    public RectF roundRect;
    /**
     * Seconds shown on the right; reaching 0 sets finished and switches drawing to the circle
     * style.
     */
    public int currentTime = 0;
    public float cornerRadius = 20f;
    /**
     * Inset of roundRect from every view edge, and the half-width used to place the left and right
     * text areas.
     */
    public float padding = 20f; // 内边距（左右+上下）
    public float dividerWidth = 2f; // 分割线宽度
    public float equalSpacing = 20f; // 等间距（px）

    // 暂停状态相关变量
    public boolean paused = false; // 暂停状态标记
    public Handler handler;
    /**
     * Only ever assigned its initial value here.
     */
    public long pauseTimestamp = 0;
    public String pauseText = "继续"; // 暂停状态文本
    public boolean showPauseText = true; // 是否显示暂停文本
    /**
     * Zero means no pause is in progress; pauseCountdown only adds a duration when this is
     * positive.
     */
    public long pauseStartMillis = 0;        // 开始暂停的系统时间（毫秒）
    /**
     * Subtracted from elapsed time so paused intervals do not count down; cleared by stopTimer and
     * restartCountdown.
     */
    public long totalPausedMillis = 0;       // 累计暂停时长（毫秒）

    /**
     * 归零状态标记，为true时显示圆形跳过样式
     */
    public boolean finished = false;
    /**
     * 归零状态下圆形背景余留的边距（px）
     */
    public float circleTextPadding = 30f;

    public boolean reservedFlag = false;

    /**
     * Calls updateCountdown; the same instance is posted and removed, so removeCallbacks can
     * cancel a pending tick.
     */
    public Runnable tickRunnable;

    // 按钮尺寸等级枚举
    public enum SizeLevel {
        SMALL, MEDIUM, LARGE
    }

    public SizeLevel sizeLevel = SizeLevel.MEDIUM; // 默认中尺寸

    // 尺寸配置参数
    public static class SizeStyle {
        public int minWidth;       // 默认宽度（dp）
        public int minHeight;      // 默认高度（dp）
        public int textSizeSp;     // 文字大小（sp）
        public float padding;      // 内边距（dp）
        public float cornerRadius; // 圆角半径（dp）
        public float dividerWidth; // 分割线宽度（dp）
        public float equalSpacing; // 等间距（dp）
        public float circleTextPadding; // 圆形模式边距（dp）
    }

    // 三档尺寸样式
    public static final SizeStyle STYLE_SMALL = new SizeStyle() {{
        minWidth = 60;
        minHeight = 30;
        textSizeSp = 8;
        padding = 8f;
        cornerRadius = 15f;
        dividerWidth =1f;
        equalSpacing = 12f;
        circleTextPadding = 3f;
    }};

    public static final SizeStyle STYLE_MEDIUM = new SizeStyle() {{
        minWidth = 90;
        minHeight = 50;
        textSizeSp = 11;
        padding = 12f;
        cornerRadius = 27f;
        dividerWidth =1f;
        equalSpacing = 20f;
        circleTextPadding = 5f;
    }};

    public static final SizeStyle STYLE_LARGE = new SizeStyle() {{
        minWidth = 120;
        minHeight = 70;
        textSizeSp = 16;
        padding = 16f;
        cornerRadius = 35f;
        dividerWidth = 1.5f;
        equalSpacing = 28f;
        circleTextPadding = 8f;
    }};
    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * XML attributes are read first, but applySizeLevel runs last, so textSize, padding,
     * cornerRadius, dividerWidth and equalSpacing end up as the size level's values, replacing any
     * XML values. Colors, skipText and totalTime keep what XML set.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
            totalTime = ta.getInt(R.styleable.CountDownView_totalTime, totalTime);
            textColor = ta.getColor(R.styleable.CountDownView_textColor, textColor);
            textSize = (int) ta.getDimension(R.styleable.CountDownView_textSize, textSize);
            // getString returns null when the attribute is absent, hence the fallback below.
            skipText = ta.getString(R.styleable.CountDownView_skipText);
            if (skipText == null) skipText = "跳过";
            backgroundColor = ta.getColor(R.styleable.CountDownView_backgroundColor, backgroundColor);
            cornerRadius = ta.getDimension(R.styleable.CountDownView_cornerRadius, cornerRadius);
            dividerColor = ta.getColor(R.styleable.CountDownView_dividerColor, dividerColor);
            dividerWidth = ta.getDimension(R.styleable.CountDownView_dividerWidth, dividerWidth);
            padding = ta.getDimension(R.styleable.CountDownView_padding, padding);
            equalSpacing = ta.getDimension(R.styleable.CountDownView_equalSpacing, equalSpacing);
            // 读取尺寸等级属性
            int levelIndex = ta.getInt(R.styleable.CountDownView_sizeLevel, 1); // 默认中尺寸
            // Indices outside 0..2 leave sizeLevel at its field default, MEDIUM.
            switch (levelIndex) {
                case 0: sizeLevel = SizeLevel.SMALL; break;
                case 1: sizeLevel = SizeLevel.MEDIUM; break;
                case 2: sizeLevel = SizeLevel.LARGE; break;
            }
            ta.recycle();
        }
        currentTime = totalTime;

        // 初始化画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 初始化分割线画笔
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerWidth);
        dividerPaint.setStyle(Paint.Style.STROKE);

        // Posts go to the main looper, so ticks and invalidate calls run on the UI thread
        // whichever thread starts the timer.
        handler = new Handler(Looper.getMainLooper());
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                updateCountdown();
            }
        };
        // 应用尺寸等级配置
        applySizeLevel(sizeLevel);
    }


    /**
     * 应用尺寸等级配置
     */
    public final void applySizeLevel(SizeLevel level) {
        SizeStyle style;
        switch (level) {
            case SMALL: style = STYLE_SMALL; break;
            case LARGE: style = STYLE_LARGE; break;
            case MEDIUM: default: style = STYLE_MEDIUM; break;
        }

        // 转换dp/sp到px（屏幕像素）
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, style.textSizeSp, displayMetrics);
        this.padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.padding, displayMetrics);
        this.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.cornerRadius, displayMetrics);
        this.dividerWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.dividerWidth, displayMetrics);
        this.equalSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.equalSpacing, displayMetrics);
        this.circleTextPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.circleTextPadding, displayMetrics);

        // 更新文字画笔大小
        textPaint.setTextSize(textSize);
    }

    // ==================== 暂停功能接口 ====================

    /**
     * 设置监听
     */
    public void setOnCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 进入暂停状态
     */
    public void startCountdown() {
        if (!paused && currentTime > 0 && !finished) {
            paused = true;
            pauseStartMillis = SystemClock.elapsedRealtime();
            if (listener != null) {
                listener.onPauseChanged(true);
            }
            invalidate();
        }
    }
    /**
     * 重置倒计时（不重新开始计时）
     */
    public void resetCountdown() {
        // 1. 完全停止当前计时
        stopTimer();

        // 2. 重置状态变量
        currentTime = totalTime;
        finished = false;
        paused = false;

        // 刷新视图（显示完整数字）
        invalidate();
    }

    /**
     * 从暂停状态恢复计时
     */
    public void pauseCountdown() {
        if (paused && currentTime > 0 && !finished) {
            paused = false;

            if (pauseStartMillis > 0) {
                long pauseEndTime = SystemClock.elapsedRealtime();
                long pausedDuration = pauseEndTime - pauseStartMillis;
                totalPausedMillis += pausedDuration;
                pauseStartMillis = 0;
            }

            if (listener != null) {
                listener.onPauseChanged(false);
            }

            handler.post(tickRunnable);
            invalidate();
        }
    }

    public SizeLevel getSizeLevel() {
        return sizeLevel;
    }

    public void setSizeLevel(SizeLevel sizeLevel) {
        this.sizeLevel = sizeLevel;
        applySizeLevel(sizeLevel);
        requestLayout();
        invalidate();
    }

    /**
     * Unlike setTotalTime, this leaves currentTime and finished unchanged.
     */
    public void setmTotalTime(int mTotalTime) {
        this.totalTime = mTotalTime;
    }

    public int getmTotalTime() {
        return totalTime;
    }

    public boolean isPaused() {
        return paused;
    }

    // ==================== 基础倒计时方法 ====================

    /**
     * 启动倒计时（重新开始)
     */
    public void restartCountdown() {
        // 1. 停止当前计时
        stopTimer();

        // 2. 重置所有状态
        currentTime = totalTime;
        paused = false;
        totalPausedMillis = 0;
        pauseStartMillis = 0;
        finished = false;

        // 3. 重置UI并开始新计时
        invalidate();
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(tickRunnable, 100); // 延迟启动
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
        paused = false;
        pauseStartMillis = 0;
        totalPausedMillis = 0;
    }

    /**
     * 切换暂停状态
     */
    public void togglePause() {
        if (paused) {
            pauseCountdown();
        } else {
            startCountdown();
        }
    }

    /**
     * Recomputes seconds left from real time rather than counting ticks. For example, with
     * totalTime 5, 1,200 ms elapsed and no pauses, remaining is 3,800 ms, and ceil gives 4. At
     * 5,000 ms or more, the count is clamped to 0, finished is set, onFinish fires once, and no
     * further tick is posted.
     */
    public final void updateCountdown() {
        if (paused || currentTime <= 0) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        long elapsed = now - startTime - totalPausedMillis; //已消逝时间
        long remainingMillis = totalTime * 1000L - elapsed;
        int newTime = (int) Math.ceil(remainingMillis / 1000.0);


        // Redraws only when the whole-second value changes; ticks in between just reschedule.
        if (newTime != currentTime) {
            currentTime = Math.max(0, newTime);
            invalidate();

            if (currentTime == 0) {
                finished = true;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
        }

        handler.postDelayed(tickRunnable, 100);
    }

    /**
     * 尺寸改变时重新计算背景区域
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The background rect is inset by padding on all sides; onDraw relies on it being set
        // before the first draw.
        roundRect = new RectF(padding, padding, w - padding, h - padding);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float centerY = height / 2f;
        float centerX = width / 2f;
        // Finished style: the circle radius is the larger of the text-based size and the half of
        // the shorter side minus padding. For example, with 270x150 px and padding 36, the radius
        // is at least 75 − 36 = 39.
        if (finished) {
            Rect textBounds = new Rect();
            textPaint.getTextBounds(skipText, 0, skipText.length(), textBounds);
            float bgSize = Math.max(textBounds.width() / 2f, textSize / 2f) + circleTextPadding;
            canvas.drawCircle(centerX, centerY, Math.max(bgSize, Math.min(width, height) / 2f - padding), backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative, so subtracting the average of ascent and descent centers the
            // glyphs vertically on centerY.
            float textY = centerY - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(skipText, centerX, textY, textPaint);
            return;
        }
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, backgroundPaint);
        String leftText = (paused && showPauseText) ? pauseText : skipText;
        Rect leftTextBounds = new Rect();
        textPaint.getTextBounds(leftText, 0, leftText.length(), leftTextBounds);
        int leftTextWidth = leftTextBounds.width();
        String rightText = currentTime + "";
        Rect rightTextBounds = new Rect();
        textPaint.getTextBounds(rightText, 0, rightText.length(), rightTextBounds);
        int rightTextWidth = rightTextBounds.width();

        // The divider sits at the view center. Each text is centered in its half between the
        // divider and the padding edge. For example, with width 300 and padding 30, the left text
        // centers at 30 + 120/2 = 90 and the right text at 150 + 120/2 = 210.
        float dividerX = centerX;
        float rightAreaWidth = (width - padding - dividerX);
        float rightTextCenter = dividerX + rightAreaWidth / 2f;

        canvas.drawLine(dividerX, roundRect.top + padding/2, dividerX, roundRect.bottom - padding/2, dividerPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textY = centerY - (fm.ascent + fm.descent) / 2f;

        float leftAreaWidth = (dividerX - padding);
        float leftTextCenter = padding + leftAreaWidth / 2f;
        canvas.drawText(leftText, leftTextCenter, textY, textPaint);
        canvas.drawText(rightText, rightTextCenter, textY, textPaint);

        if (paused && currentTime > 0) {
            // Copies textPaint so the smaller, translucent label does not change the main paint.
            Paint pauseIndicatorPaint = new Paint(textPaint);
            pauseIndicatorPaint.setTextSize(textSize * 0.6f);
            pauseIndicatorPaint.setAlpha(180);
            canvas.drawText("已暂停", rightTextCenter, textY - textSize, pauseIndicatorPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        SizeStyle style;
        switch (sizeLevel) {
            case SMALL:
                style = STYLE_SMALL;
                break;
            case LARGE:
                style = STYLE_LARGE;
                break;
            case MEDIUM:
            default:
                style = STYLE_MEDIUM;
                break;
        }
        int minWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, style.minWidth, displayMetrics);
        int minHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, style.minHeight, displayMetrics);

        // 宽高计算逻辑
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width, height;

        // With AT_MOST or UNSPECIFIED, the style's size is used but capped at the spec size. For
        // example, MEDIUM at density 2.0 with AT_MOST 500 gives 180 px. EXACTLY takes the spec
        // size as is.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = Math.min(widthSize, minWidthPx);
        } else {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = Math.min(heightSize, minHeightPx);
        } else {
            height = heightSize;
        }

        // 最小尺寸限制
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);

        width = Math.max(width, minWidth);
        height = Math.max(height, minHeight);


        setMeasuredDimension(width, height);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
        if (handler != null) {
            // Passing null clears every pending callback and message on this handler, beyond
            // tickRunnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setCircleTextPadding(float padding) {
        this.circleTextPadding = padding;
        invalidate(); // 立即刷新视图
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setEqualSpacing(float equalSpacing) {
        this.equalSpacing = equalSpacing;
        invalidate();
    }

    /**
     * A float overload next to View's int setPadding; it changes only this class's inset, and
     * roundRect follows on the next size change.
     */
    public void setPadding(float padding) {
        this.padding = padding;
        requestLayout();
        invalidate();
    }

    public void setPauseText(String text) {
        this.pauseText = text;
        invalidate();
    }

    public void setShowPauseText(boolean show) {
        this.showPauseText = show;
        invalidate();
    }

    public void setSkipText(String skipText) {
        this.skipText = skipText;
        invalidate();
    }

    /**
     * Maps "1" to LARGE, "2" to MEDIUM and "3" to SMALL; any other value, including null, gives
     * MEDIUM.
     */
    public void setSizeLevel(String level) {
        String val = "medium";
        if (TextUtils.equals(level, "1")) {
            val = "large";
        } else if (TextUtils.equals(level, "2")) {
            val = "medium";
        } else if (TextUtils.equals(level, "3")) {
            val = "small";
        }
        try {
            this.sizeLevel = SizeLevel.valueOf(val.toUpperCase());
            // 立即应用新的尺寸配置
            applySizeLevel(sizeLevel);
            requestLayout();
            invalidate();
        } catch (IllegalArgumentException e) {
            // 如果值无效，使用默认值
            this.sizeLevel = SizeLevel.MEDIUM;
            applySizeLevel(sizeLevel);
            requestLayout();
            invalidate();
        }
    }
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * 重新设置总时间后，需要手动重启倒计时
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        currentTime = totalTime;
        finished = false;
        invalidate();
    }

    /**
     * 监听接口
     */
    public interface CountDownListener {
        void onFinish();
        void onSkipClick();
        void onPauseChanged(boolean isPaused); // 暂停状态变化回调
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float width = getWidth();

            if (finished) {
                // 归零状态下，点击任意位置都触发跳过
                if (listener != null) listener.onSkipClick();
                return true;
            }

            if (x < width / 2) {

                    togglePause();

            } else {
                stopTimer();
                if (listener != null) listener.onSkipClick();
            }

            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setButLever(String style) {

    }
}
