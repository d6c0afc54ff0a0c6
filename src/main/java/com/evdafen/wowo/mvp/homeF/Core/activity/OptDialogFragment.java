/*
 * Shows a menu dialog for one comment, with the author's name and text at the top and options
 * below. startOptDialogFragment packs the name, text and author id into the arguments, shows the
 * dialog and attaches the InfoHint callback. The first time the dialog starts, onStart fills the
 * views from those arguments. It then shows either the report or the delete option, by comparing
 * the author id with the stored login user tag. A click passes an option number to the callback;
 * copy instead copies the shown text, and then the dialog closes.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.utils.SpUtils;

/**
 * 一级评论跟贴条目的菜单dialog
 */
public class OptDialogFragment extends DialogFragment {

    @BindView(R.id.fragment_opt_name)
    TextView fragmentOptName;
    @BindView(R.id.fragment_opt_tv1)
    TextView fragmentOptTv1;
    @BindView(R.id.fragment_opt_tv2)
    TextView fragmentOptTv2;
    @BindView(R.id.fragment_opt_tv3)
    TextView fragmentOptTv3;
    @BindView(R.id.fragment_opt_tv4)
    TextView fragmentOptTv4;
    @BindView(R.id.fragment_opt)
    LinearLayout fragmentOpt;
    @BindView(R.id.fragment_opt_tv5)
    TextView fragmentOptTv5;
    /**
     * Stops onStart from refilling the views each time the dialog becomes visible again.
     */
    private boolean isOne = true;//首次显示标记
    Unbinder unbinder;
    private String name;
    private String discuss;
    private Integer userId;

    /**
     * userId must be non-null, because putInt takes a primitive int.
     */
    public static void startOptDialogFragment(FragmentManager supportFragmentManager,
                                              String name, String content, Integer userId,
                                              InfoHint infoHint) {
        OptDialogFragment dialogFragment = new OptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("discuss", content);
        bundle.putInt("userId", userId);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(supportFragmentManager, "dialog");
        // The callback is set after show(), which works because the fragment transaction is
        // committed asynchronously and no click can happen before it is set. After recreation the
        // callback is null, so a click only closes the dialog (copy still copies).
        dialogFragment.setInfoHint(infoHint);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The view is inflated without a parent, so the dialog window supplies its container.
        View view = inflater.inflate(R.layout.fragment_opt, null);
        //全透明，需要清除背景的阴影，不然它会有默认的阴影背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //绑定框架
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the views bound in onCreateView once the fragment's view is torn down.
        super.onDestroyView();
        //解绑
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isOne) {
            isOne = false;
            //隐藏话题选项
            fragmentOptTv2.setVisibility(View.GONE);
            Bundle bundle = getArguments();
            name = bundle.getString("name");
            discuss = bundle.getString("discuss");
            userId = bundle.getInt("userId");
            //设置用户名和评论内容
            fragmentOptName.setText(name + ":" + "\n" + discuss);
            //判断是否是自己，显示不同的布局
            int loginUserProvisions = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
            // The stored login tag is read as text and parsed, giving 0 when nothing is stored;
            // comparing it with the boxed userId unboxes that value. Example: tag 42 with author
            // 42 shows delete and hides report, while author 7 shows report instead.
            if (loginUserProvisions == userId) {
                fragmentOptTv4.setVisibility(View.GONE);
                fragmentOptTv5.setVisibility(View.VISIBLE);
            } else {
                fragmentOptTv4.setVisibility(View.VISIBLE);
                fragmentOptTv5.setVisibility(View.GONE);
            }

        }
    }


    @OnClick({R.id.fragment_opt_tv1, R.id.fragment_opt_tv2, R.id.fragment_opt_tv3, R.id.fragment_opt_tv4, R.id.fragment_opt_tv5})
    public void onViewClicked(View view) {
        if (infoHint == null && view.getId() != R.id.fragment_opt_tv3) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_opt_tv1://回复
                infoHint.setOnClickListener(1);
                break;
            case R.id.fragment_opt_tv2://话题
                infoHint.setOnClickListener(2);
                break;
            case R.id.fragment_opt_tv3://复制
                // The copied text is exactly what the header shows: the name, a colon, a line
                // break and the comment.
                MeCustomization.MwCustomizationCpClipboard("" + fragmentOptName.getText().toString(), getContext());
                if (infoHint != null) infoHint.setOnClickListener(3);
                break;
            case R.id.fragment_opt_tv4://举报
                infoHint.setOnClickListener(4);
                break;
            case R.id.fragment_opt_tv5://删除
                infoHint.setOnClickListener(5);
                break;
        }
        // Runs after every option, so the dialog closes once any option is chosen.
        dismiss();
    }

    private InfoHint infoHint;

    public void setInfoHint(InfoHint infoHint) {
        this.infoHint = infoHint;
    }

    public InfoHint getInfoHint() {
        return infoHint;
    }

    /**
     * The number is taken from the clicked view: 1 reply, 2 topic, 3 copy, 4 report, 5 delete.
     */
    public interface InfoHint {
        void setOnClickListener(int number);
    }
}
