/*
 * Shows a RichTextDataBean's list as rows built from one layout, and each row is either an
 * editable text block (that == 0) or an image (that == 1). The bean is shared with the caller:
 * rows read their content from it, and a touch on a text row writes that row's position back
 * through setSelect. Image rows load the bitmap with Glide, size the ImageView to the stored
 * screen width minus 160dp while keeping the aspect ratio, then display it through GlideShow.
 * Clicks on an image go back to the host through InfoHint with the row position. Each row's view
 * is tagged with its item so that a late image load can tell the row was reused.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Rich_Text.bean.RichTextDataBean;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import org.xutils.common.util.DensityUtil;

public class RichTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every call reads the row data from this bean, so bean.getDatas() must not be null while the
     * adapter is attached.
     */
    private RichTextDataBean bean;

    private Context context;

    private LayoutInflater mInflater;

    private InfoHint infoHint;

    public static final int RICHTEXT_TOP = 0;
    public static final int RICHTEXT_BTN = 1;
    public static final int RICHTEXT_DELETE = 10;
    public static final int RICHTEXT_DELETE_IV = 11;


    /**
     * Keeps the caller's references, and builds the inflater once from the context for all later
     * onCreateViewHolder calls.
     */
    public RichTextAdapter(Context context, RichTextDataBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ItemViewHolder viewHolder;
        view = mInflater.inflate(R.layout.list_richtext, parent, false);
        viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    private void getSelectionStart(int position) {
        getItemViewType(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_richtext;
        LinearLayout list_richtext_ll;
        public EditText list_richtext_et;
        ImageView list_richtext_iv;
        ProgressBar list_richtext_pb;


        public ItemViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            list_richtext = (LinearLayout) view.findViewById(R.id.list_richtext);
            list_richtext_ll = (LinearLayout) view.findViewById(R.id.list_richtext_ll);
            list_richtext_et = (EditText) view.findViewById(R.id.list_richtext_et);
            list_richtext_iv = (ImageView) view.findViewById(R.id.list_richtext_iv);
            list_richtext_pb = (ProgressBar) view.findViewById(R.id.list_richtext_pb);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // that picks the row form: 0 shows the EditText and hides the image container, 1 does
            // the reverse, and other values change no visibility.
            final int that = bean.getDatas().get(position).getThat();
            final Object boundItem = bean.getDatas().get(position);
            // The tag is the identity that the Glide callback compares against, so a bitmap that
            // arrives after this holder is bound to another item is dropped.
            itemViewHolder.itemView.setTag(boundItem);
            if (that == 0) {
                itemViewHolder.list_richtext_ll.setVisibility(View.GONE);
                itemViewHolder.list_richtext_et.setVisibility(View.VISIBLE);
                itemViewHolder.list_richtext_et.setText(bean.getDatas().get(position).getText());
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still happen; ACTION_UP only records this bind-time position as the bean's
                // selection.
                itemViewHolder.list_richtext_et.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                bean.setSelect(position);
                                ToastUtil.setToast("2222");
                                break;
                        }
                        return false;
                    }
                });

            } else if (that == 1) {
                itemViewHolder.list_richtext_et.setVisibility(View.GONE);
                itemViewHolder.list_richtext_ll.setVisibility(View.VISIBLE);
                // Rows with an empty or null image URL skip both the load and the click listener.
                if (!TextUtils.isEmpty(bean.getDatas().get(position).getImg())) {
                    final String uri = bean.getDatas().get(position).getImg();
                    Glide.with(context).load(uri).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Reference comparison with the item captured at bind time; a recycled
                            // holder carries a different tag, so this result is ignored.
                            if (itemViewHolder.itemView.getTag() != boundItem) {
                                return;
                            }
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemViewHolder.list_richtext_iv.getLayoutParams();
                            // The screen width is read from SpUtils under "width" (default 0). For
                            // example, with width 1080 and 160dp = 480px, the target width is 600;
                            // a 400x300 bitmap gives width 400*(600/400) = 600 and height 300*1.5
                            // = 450.
                            int device = Integer.valueOf(SpUtils.get("width", 0).toString());
                            int width = device - DensityUtil.dip2px(160);
                            int lwidth = resource.getWidth();
                            int lheight = resource.getHeight();
                            // scale the image to the available width, keeping its aspect ratio
                            params.width = (int) ((float) lwidth * ((float) width / (float) lwidth));
                            params.height = (int) (lheight * ((float) width / (float) lwidth));
                            itemViewHolder.list_richtext_iv.setLayoutParams(params);
                            // Sizing happens first so the view already has its final dimensions
                            // when GlideShow.Multilateral loads the same URI into it.
                            GlideShow.Multilateral(uri, context, itemViewHolder.list_richtext_iv);
                        }
                    });
                    itemViewHolder.list_richtext_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the position captured when the row was bound, not a position
                            // looked up at click time.
                            infoHint.setOnClickListenerIv(position);
                        }
                    });
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the bean's list on each call, so changes to the list appear only
        // after a notify call.
        return bean.getDatas().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // TOP
    public void AddHeaderItem(Object item) {
        notifyDataSetChanged();
    }

    // Bottom
    public void AddFooterItem(Object item) {
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen; in this adapter only image clicks call back, through
     * setOnClickListenerIv.
     */
    public interface InfoHint {
        void setOnClickListenerDelete(int position);

        void setOnClickListenerIv(int position);
    }
}
