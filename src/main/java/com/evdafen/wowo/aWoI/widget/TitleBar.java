/*
 * A compound title bar that inflates the title_bar layout into itself and offers a back text, a
 * centre title and a right-hand image. Every constructor ends in init, which looks up the three
 * children and wires their clicks. Back and image clicks go to a registered listener or, when none
 * is set, finish the hosting Activity; a title click does nothing without a listener. The public
 * setters only pass styling and listeners on to those children, so they can be used right after
 * construction.
 */
package com.evdafen.wowo.aWoI.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;

public class TitleBar extends RelativeLayout{
    private TextView tvGoBack;
    private TextView tvTitle;
    private ImageView ivRight;
    private OnGoBackClickListener onGoBackClickListener;
    private OnLeftImageClickListener onLeftImageClickListener;
    private OnMiddleTitleClickListener onMiddleTitleClickListener;

    public TitleBar(Context context) {
        this(context,null);
    }

    public TitleBar(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }


    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor overload funnels here, so init runs once per instance, after the
        // RelativeLayout is set up.
        init(context);
    }

    private void init(final Context context){
        // Passing this as the root attaches the inflated layout as children, and the returned view
        // is this bar, so the lookups below search the bar itself.
        View view = View.inflate(context, R.layout.title_bar,this);
        tvGoBack = (TextView) view.findViewById(R.id.tv_go_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        tvGoBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fallback casts the constructor's Context to Activity, so a bar built with
                // any other kind of Context throws ClassCastException on a click when no listener
                // is set.
                if(onGoBackClickListener == null){
                    Log.e("info","GoBack 1");
                    ((Activity)context).finish();
                }else {
                    Log.e("info","GoBack 2");
                    onGoBackClickListener.onClick(v);
                }
            }
        });

        // The image is wired to the listener set through setOnLeftImageClickListener, with the
        // same finish fallback as the back text.
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onLeftImageClickListener == null){
                    Log.e("info","GoBack 1");
                    ((Activity)context).finish();
                }else {
                    Log.e("info","GoBack 2");
                    onLeftImageClickListener.onClick(view);
                }
            }
        });
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMiddleTitleClickListener != null){
                    onMiddleTitleClickListener.onClick(v);
                }
            }
        });
    }

    public void setBackGroudColor(int resouce){
        setBackgroundResource(resouce);
    }

    public void setGoBackText(String text){
        tvGoBack.setText(text);
    }

    /**
     * The int goes straight to setTextColor, so it must be a color value, not a color resource id.
     */
    public void setGoBackTextColor(int resouce){
        tvGoBack.setTextColor(resouce);
    }

    /**
     * TextView.setTextSize(float) treats the value as sp.
     */
    public void setGoBackTextSize(float dp){
        tvGoBack.setTextSize(dp);
    }

    public void setGoBackBackGround(int resource){
        tvGoBack.setBackgroundResource(resource);
    }

    public void setTitleText(String text){
        tvTitle.setText(text);
    }

    public void setTextColor(int resouce){
        tvTitle.setTextColor(resouce);
    }

    public void setTitleTextSize(float sp){
        tvTitle.setTextSize(sp);
    }

    public void setRightImage(int image){
        ivRight.setImageResource(image);
    }


    /**
     * Setting null restores the default of finishing the Activity on a back click.
     */
    public void setOnGoBackClickListener(OnGoBackClickListener onGoBackClickListener) {
        this.onGoBackClickListener = onGoBackClickListener;
    }

    public void setOnLeftImageClickListener(OnLeftImageClickListener onRightImageClickListener) {
        this.onLeftImageClickListener = onRightImageClickListener;
    }

    public void setOnMiddleTitleClickListener(OnMiddleTitleClickListener onMiddleTitleClickListener) {
        this.onMiddleTitleClickListener = onMiddleTitleClickListener;
    }

    public interface OnGoBackClickListener{
        void onClick(View v);
    }

    public interface OnLeftImageClickListener {
        void  onClick(View v);
    }

    public interface OnMiddleTitleClickListener{
        void onClick(View v);
    }

}
