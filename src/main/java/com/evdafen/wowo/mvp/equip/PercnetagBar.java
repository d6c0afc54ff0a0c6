/*
 * Draws a percentage bar chart: a fixed 100-to-0 Y scale with ten reference lines, one X title per
 * entry of its BarChartData, optional text under each title, and one labelled bar per integer
 * value. Callers fetch the data object with getBarChartData, fill its lists, then call updateData
 * to redraw. Text size and the bottom margin scale with screen density.
 */
package com.evdafen.wowo.mvp.equip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evdafen.wowo.R;

import org.xutils.x;

public class PercnetagBar extends View {

    // 画笔
    private Paint mTextPaint;// 文字的颜色画笔
    private Paint mBarPaint;// 画柱状图的画笔
    private Paint mBarPaint2;// 画柱状图的画笔
    private Paint axisLinePaint; // 坐标轴线的颜色画笔
    private Paint hLinePaint; // 横向参照线的颜色画笔
    private Paint recPaint;

    /**
     * Starts with null lists, so onDraw draws only the axes, reference lines and Y labels until
     * titles are set.
     */
    private BarChartData barChartData = new BarChartData(); // 柱状图的数据类

    /**
     * Eleven labels mark ten bands, each 10 percent of the plot height.
     */
    private String[] yTitlesStrings = new String[] { "100", "90", "80", "70", "60", "50", "40", "30", "20", "10", "0" };
    private float density;

    public PercnetagBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PercnetagBar(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        density = x.app().getResources().getDisplayMetrics().density;
        float textSize;
        textSize = 36;
        // Density 3.0 gives text size 48, 2.0 gives 42 and 1.5 gives 36.
        if (density > 2.9) {
            textSize = 48;
        } else if (density > 1.9F) {
            textSize = 42;
        } else {
            textSize = 36;
        }
        axisLinePaint = new Paint();
        hLinePaint = new Paint();
        recPaint = new Paint();
        // 设置坐标轴和横向参照线的颜色
        axisLinePaint.setColor(Color.DKGRAY);
        hLinePaint.setColor(Color.LTGRAY);

        // 设置坐标数据文字画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setStrokeWidth(2);// 设置画笔宽度

        mTextPaint.setColor(getResources().getColor(R.color.black));

        // 设置画柱形图画笔
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setColor(0xff40E0D0);
        mBarPaint.setStyle(Style.FILL);// 画实心的柱形

        // 设置超出阈值的画笔
        mBarPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint2.setColor(Color.RED);
        mBarPaint2.setStyle(Style.FILL);// 画实心的柱形

    }

    public BarChartData getBarChartData() {
        return barChartData;
    }

    /**
     * 执行绘制动作
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        getHeight();

        // 底边和数字部分的高度
        int bottomInterval = 200;
        if (density > 2.9) {
            bottomInterval = 300;
        } else if (density > 1.9) {
            bottomInterval = 250;
        } else {
            bottomInterval = 200;
        }
        int VINTERVAL=70;
        // 画坐标轴
        canvas.drawLine(100, VINTERVAL, 100, width - bottomInterval + VINTERVAL, this.axisLinePaint); // Y轴
        canvas.drawLine(100, width - bottomInterval + VINTERVAL, width - 10, width - bottomInterval + VINTERVAL, this.axisLinePaint); // X轴

        // 画参照线
        int hInterval = (width - bottomInterval) / (yTitlesStrings.length - 1);
        hLinePaint.setTextAlign(Align.CENTER);
        for (int i = 0; i < yTitlesStrings.length - 1; i++)
            canvas.drawLine(100, hInterval * i + VINTERVAL, width - 10, hInterval * i + VINTERVAL, hLinePaint);

        // 画Y轴上的文字
        int textHeight = (int) mTextPaint.getFontMetrics().descent;
        mTextPaint.setTextAlign(Align.RIGHT);// 文字右对齐
        for (int i = 0; i < yTitlesStrings.length; i++) {
            canvas.drawText(yTitlesStrings[i], 85, hInterval * i + VINTERVAL + textHeight, mTextPaint);
        }

        // 画X轴上的文字和柱形图
        if (barChartData.getXTitles() != null && barChartData.getXTitles().size() > 0) {
            // cellInterval是相邻文字之间的间隔
            int cellInterval = (width - 110) / barChartData.getXTitles().size();
            mTextPaint.setTextAlign(Align.CENTER);// 文字居中
            for (int i = 0; i < barChartData.getXTitles().size(); i++) {
                int xPosition = cellInterval * i + 150;
                canvas.drawText(barChartData.getXTitles().get(i),
                        xPosition,
                        width - bottomInterval + VINTERVAL + 50, mTextPaint);
                // A "~" in the temp entry splits it over two lines, so "20~30" draws "20~" 100
                // pixels below the axis and "30" at 150; other text takes one line.
                if (barChartData.getTemp()!=null&&barChartData.getTemp().size()>i){
                    if (barChartData.getTemp().get(i).contains("~")){
                        String text=barChartData.getTemp().get(i);
                        // Only texts[0] and texts[1] are used; a string ending in "~" keeps an
                        // empty trailing part, so texts[1] is always present.
                        String[] texts = text.split("~", -1);
                        canvas.drawText(texts[0]+"~",
                                xPosition,
                                width - bottomInterval + VINTERVAL + 100, mTextPaint);
                        canvas.drawText(texts[1],
                                xPosition,
                                width - bottomInterval + VINTERVAL + 150, mTextPaint);
                    }else {
                        canvas.drawText(barChartData.getTemp().get(i),
                                xPosition,
                                width - bottomInterval + VINTERVAL + 100, mTextPaint);
                    }
                }

            }
            // Bars use the title-based cellInterval, so bar i, 60 pixels wide, is centred under
            // title i.
            if(barChartData.getThisData()!=null&&barChartData.getThisData().size()>0) {
                for (int i = 0; i < barChartData.getThisData().size(); i++) {
                    final int arcValue = (int) barChartData.getThisData().get(i);
                    // g counts the unfilled tenths: value 60 gives g = 4, heightt = 780 * 4 / 10 =
                    // 312 and top 382, which makes a 468-pixel bar, 60 percent of 780.
                    double g=10-((int)barChartData.getThisData().get(i)/10.0);
                    recPaint.setColor(0xff1078cf);
                    int heightt = (int) ((width - bottomInterval)*g/10);
                    Rect rec = new Rect();
                    rec.left =cellInterval*i+120;
                    rec.right =cellInterval*i+180;
                    // Only value 0 makes g exactly 10, which gives a zero-height bar.
                    if(g==10){
                        rec.top =width - bottomInterval+VINTERVAL;
                    }else {
                        rec.top =heightt+VINTERVAL;
                    }
                    rec.bottom =width - bottomInterval+VINTERVAL;
                    canvas.drawRect(rec, mBarPaint);
                    // Red overpaints the bar for indices 0-2 and 5-7 at 20 or below, and for
                    // indices 3 and 4 at 80 or above; other indices never turn red.
                    if(i==0||i==1||i==2||i==5||i==6||i==7){
                        if (arcValue <= 20) {
                            canvas.drawRect(rec, mBarPaint2);
                        }
                    }
                    if(i==3||i==4){
                        if (arcValue >= 80) {
                            canvas.drawRect(rec, mBarPaint2);
                        }
                    }
                    // The text paint is still centre-aligned, so the label is centred 25 pixels
                    // right of the bar's left edge.
                    canvas.drawText(Integer.toString((int)barChartData.getThisData().get(i)) +"%",(rec.left+25),(rec.top-20),mTextPaint);
                }
            }
        }

    }

    /**
     * 刷新数据
     */
    public void updateData() {
        // postInvalidate may be called off the UI thread; it queues an onDraw.
        postInvalidate();
    }
}
