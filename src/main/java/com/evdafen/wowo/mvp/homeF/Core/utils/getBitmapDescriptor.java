/*
 * Builds map marker icons for sites. The Activity constructor decodes each marker drawable,
 * shrinks it to 40% and wraps it in a BitmapDescriptor field. getBitmapDescriptor then picks one
 * of those prebuilt descriptors from a site's collected flag, type and sub-site data. The other
 * public methods are standalone Bitmap helpers: rendering a View into a bitmap, scaling up or
 * down, and drawing centred red text over a bitmap. Descriptors exist only after the Activity
 * constructor has run, and addWatermarkBitmap reuses the bmp and canvas fields on every call.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

public class getBitmapDescriptor {
    private Activity activity;
    /**
     * Icons for uncollected sites, plus the bitmap_4_x1 set used for collected type-4 sites;
     * bitmap_0 is the fallback for any site type no case matches.
     */
    private BitmapDescriptor bitmap_0,bitmap_1,bitmap_2,bitmap_3,bitmap_4_1,bitmap_5,bitmap_6,bitmap_7,bitmap_8,bitmap_9,bitmap_10,
            bitmap_11,bitmap_13,bitmap_4_11,bitmap_4_21,bitmap_4_31,bitmap_4_41,bitmap_4_51,bitmap_4_61,bitmap_4_71,bitmap_4_81,
            bitmap_4_91,bitmap_4_2,bitmap_4_3,bitmap_4_4,bitmap_4_5,bitmap_4_6,bitmap_4_7,bitmap_4_8,bitmap_4_9;
    /**
     * bitmap_1_1, bitmap_2_1, bitmap_3_1 and bitmap_10_1 are the collected icons for types 1, 2, 3
     * and 10, and bitmap_9_1 is the grade-1 icon for type 9.
     */
    private BitmapDescriptor bitmap_0_1,bitmap_1_1,bitmap_2_1,bitmap_3_1,bitmap_10_1,bitmap_9_1,bitmap_9_01,bitmap_9_11,bitmap_11_1,bitmap_13_1;
    /**
     * Scratch state overwritten by each addWatermarkBitmap call, so these fields refer only to the
     * most recent result.
     */
    private Bitmap bmp;
    private Canvas canvas;

    /**
     * Leaves activity and every descriptor null, so getBitmapDescriptor returns null here and only
     * the Bitmap-in, Bitmap-out helpers work.
     */
    public getBitmapDescriptor(){}

    /**
     * Needs activity to be set, because it decodes through activity's resources. It scales both
     * axes by 0.4 with filtering, so a 100x120 drawable becomes a 40x48 bitmap.
     */
    private Bitmap getSiteBitmap(int d){
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),d);
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f);
        bitmap = Bitmap.createBitmap(bitmap, 0
                , 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        return bitmap;
    }
    /**
     * Decodes every icon eagerly at construction. Assignments that share a drawable, such as
     * bitmap_0 and bitmap_1, or bitmap_5 and bitmap_13, still decode it separately.
     */
    private void setBitmapDescriptor(){
        bitmap_0=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_wowo));
        bitmap_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_wowo));
        bitmap_1_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_campsite_star));
        bitmap_2=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_food));
        bitmap_2_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_food_star));
        bitmap_3=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_attraction));
        bitmap_3_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_scenery_star));
        bitmap_4_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_9));
        bitmap_4_2=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_2));
        bitmap_4_3=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_3));
        bitmap_4_4=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_5));
        bitmap_4_5=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_1));
        bitmap_4_6=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_6));
        bitmap_4_7=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_7));
        bitmap_4_8=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_8));
        bitmap_4_9=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_4));

        bitmap_4_11=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_special_star));
        bitmap_4_21=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_gas_star));
        bitmap_4_31=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_love_star));
        bitmap_4_41=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_market_star));
        bitmap_4_51=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_charge_star));
        bitmap_4_61=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_water_star));
        bitmap_4_71=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_repair_star));
        bitmap_4_81=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_wash_star));
        bitmap_4_91=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_interest_star));

        bitmap_5=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_yb));
        bitmap_6=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_hd));
        bitmap_7=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_rv_car));
        bitmap_8=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_rv_rent));
        bitmap_9=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_pin_ment));
        bitmap_9_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_pin_ment_vip));
        bitmap_10=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_subtype_normal));
        bitmap_10_1=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.pin_wowo_star));
        bitmap_11=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_rv_new));
        bitmap_13=BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_yb));
    }

    /**
     * Returns the input object itself when the title is null or empty. Otherwise it returns a new
     * ARGB_8888 bitmap of the same size, with the original drawn first and the text painted on
     * top.
     */
    public Bitmap addWatermarkBitmap(Bitmap bitmap, String watermarkTitle ){
        if (TextUtils.isEmpty(watermarkTitle)){
            return bitmap;
        }
        bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap, 0, 0, null);

        if (!TextUtils.isEmpty(watermarkTitle)){
            //init paint
            Paint mPaint = new Paint();
            Rect mRectText = new Rect();
            mPaint.setTextSize(35);
            mPaint.setColor(Color.RED);
            mPaint.setAlpha(255);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(50);
            mPaint.setStrokeCap(Paint.Cap.BUTT);
            mPaint.setStrokeJoin(Paint.Join.MITER);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setAntiAlias(true);
            //init text
            mPaint.getTextBounds(watermarkTitle, 0, watermarkTitle.length(), mRectText);
            // The paint is fully opaque red, 35 units tall, filled and anti-aliased. Centre
            // alignment makes the drawText x coordinate the middle of the text rather than its
            // left edge.
            int width = mRectText.width();
            int height = mRectText.height();
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // top is the full line height and bottom the offset from centre to baseline. For
            // example, with fm.top -32 and fm.bottom 8, top is 40 and bottom is 40/2-8 = 12, so on
            // a 60-high bitmap the baseline lands at 30+12 = 42.
            float top =  fm.bottom - fm.top;
            float bottom = (top) / 2-fm.bottom;
            // x is derived from the vertical centre of the bitmap and y from the horizontal
            // centre, then passed to drawText as (y, x). With centred alignment the text is placed
            // at the bitmap's centre.
            float x = bmp.getHeight() / 2f + bottom;
            float y = bmp.getWidth() / 2f;
            canvas.drawText(watermarkTitle, y, x, mPaint);

        }
        canvas.save();
        canvas.restore();

        return bmp;
    }




    /**
     * Checks the collected flag first and returns from that branch. A collected site never reaches
     * the plain icons, and a collected site of type 5 to 9, 11 or 13 keeps bitmap_0.
     */
    public BitmapDescriptor getBitmapDescriptor(VOSite site){
        BitmapDescriptor siteBitmap = bitmap_0;
        // Collected-site icons exist only for types 1, 2, 3, 4 and 10.
        if (site.getIsCollect()){
            switch (site.getSiteType()){
                case 1:siteBitmap = bitmap_1_1;break;
                case 2:siteBitmap = bitmap_2_1;break;
                case 3:siteBitmap = bitmap_3_1;break;
                case 4:
                    siteBitmap = bitmap_4_91;
                    String style ="";
                    // A type-4 site needs getSubSite() to return an object, because getStyle is
                    // called on it directly. A null or empty style keeps the default chosen just
                    // above.
                    style = site.getSubSite().getStyle();
                    if (!TextUtils.isEmpty(style)){
                        // The keywords are tested in this order with contains, so a style that
                        // holds two keywords gets the icon of the first match.
                        if (style.contains("本地特产")){
                            siteBitmap = bitmap_4_11;
                        }else if (style.contains("煤气站")){
                            siteBitmap = bitmap_4_21;
                        }else if (style.contains("爱心公益")){
                            siteBitmap = bitmap_4_31;
                        }else if (style.contains("菜市场")){
                            siteBitmap = bitmap_4_41;
                        }else if (style.contains("充电桩")){
                            siteBitmap = bitmap_4_51;
                        }else if (style.contains("桶装水")){
                            siteBitmap = bitmap_4_61;
                        }else if (style.contains("汽修")){
                            siteBitmap = bitmap_4_71;
                        }else if (style.contains("洗房车")){
                            siteBitmap = bitmap_4_81;
                        }else if (style.contains("其他")){
                            siteBitmap = bitmap_4_91;
                        }
                    }
                    break;
                case 10:siteBitmap = bitmap_10_1;break;

            }
            return siteBitmap;
        }
        // Uncollected sites map each type to its own icon; types 11 and 13 share bitmap_13.
        switch (site.getSiteType()){
            case 1:siteBitmap = bitmap_1;break;
            case 2:siteBitmap = bitmap_2;break;
            case 3:siteBitmap = bitmap_3;break;
            case 4:
                siteBitmap = bitmap_4_9;
                String style ="";
                style = site.getSubSite().getStyle();
                if (!TextUtils.isEmpty(style)){
                    // Uses the same keyword order as the collected branch, but with the plain
                    // bitmap_4_x icons.
                    if (style.contains("本地特产")){
                        siteBitmap = bitmap_4_1;
                    }else if (style.contains("煤气站")){
                        siteBitmap = bitmap_4_2;
                    }else if (style.contains("爱心公益")){
                        siteBitmap = bitmap_4_3;
                    }else if (style.contains("菜市场")){
                        siteBitmap = bitmap_4_4;
                    }else if (style.contains("充电桩")){
                        siteBitmap = bitmap_4_5;
                    }else if (style.contains("桶装水")){
                        siteBitmap = bitmap_4_6;
                    }else if (style.contains("汽修")){
                        siteBitmap = bitmap_4_7;
                    }else if (style.contains("洗房车")){
                        siteBitmap = bitmap_4_8;
                    }else if (style.contains("其他")){
                        siteBitmap = bitmap_4_9;
                    }
                }
                break;
            case 5:siteBitmap = bitmap_5;break;
            case 6:siteBitmap = bitmap_6;break;
            case 7:siteBitmap = bitmap_7;break;
            case 8:siteBitmap = bitmap_8;break;
            case 9:
                // Grade is null-checked before the comparison with 1. A grade of 1 selects the VIP
                // icon; null or any other grade selects bitmap_9. As with type 4, a type-9 site
                // needs a sub-site.
                if (site.getSubSite().getGrade()!=null && site.getSubSite().getGrade()==1) siteBitmap = bitmap_9_1;
                else siteBitmap = bitmap_9;break;
            case 10:siteBitmap = bitmap_10;break;
            case 11:siteBitmap = bitmap_13;break;
            case 13:siteBitmap = bitmap_13;break;

        }
        return siteBitmap;
    }
    /**
     * Enlarges by 1.5 on both axes with filtering, for example 40x40 to 60x60. Applying it after
     * the 0.4 shrink gives 0.6 of the original size.
     */
    public Bitmap getBtimapAdd(Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f);
        bitmap = Bitmap.createBitmap(bitmap, 0
                , 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        return bitmap;

    }

    /**
     * Renders a View that may never have been attached, by measuring and laying it out in this
     * method before reading its drawing cache.
     */
    public Bitmap getViewBitmap(View addViewContent){
        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED specs with size 0 let the view report its own preferred width and height,
        // and the layout call below then uses exactly that size.
        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Laying out at (0,0) gives the view a non-zero size; without it the drawing cache would
        // have nothing to capture.
        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        // Passes the cache through createBitmap instead of returning the drawing-cache bitmap
        // itself.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }
    /**
     * The only path that builds the descriptors. The activity must be stored before
     * setBitmapDescriptor runs, because getSiteBitmap(int) reads it.
     */
    public getBitmapDescriptor(Activity activity){
        this.activity = activity;
        setBitmapDescriptor();
    }

    /**
     * Same 0.4 scale as the resource overload, for bitmaps that already exist, such as the output
     * of getViewBitmap or addWatermarkBitmap.
     */
    public Bitmap getSiteBitmap(Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f);
        bitmap = Bitmap.createBitmap(bitmap, 0
                , 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        return bitmap;
    }

}
