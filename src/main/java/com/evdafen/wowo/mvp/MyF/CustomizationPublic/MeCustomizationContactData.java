/*
 * Wires contact controls on a profile screen to three actions: dialling a number, opening a chat
 * in an external messaging app through a URL scheme, and copying an ID before launching another
 * messaging app. The init methods run once when a view is bound. If the contact is public they
 * show the highlighted icon, and in every case they attach a click listener that calls the
 * matching Phone, Qq or Wechat method with the same values. Each action either asks for
 * confirmation in a dialog or shows a short toast saying the contact is not public. No state is
 * kept between calls.
 */
package com.evdafen.wowo.mvp.MyF.CustomizationPublic;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.Phone.phoneUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

public class MeCustomizationContactData {

    /**
     * Only status 0 counts as public. Any other value, including a negative one, just shows the
     * toast, and the number is dialled only after the user confirms on the positive button.
     */
    public static void Phone(Context context, String phone,int status){
        if (status==0)
            DialogUtil.getAlertDialog(context, "是否拨打电话！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    // phone and context are captured by the anonymous listener, so the values
                    // passed at call time are the ones used when the user confirms.
                    phoneUtils.startPhone(phone, context);
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        else
            ToastUtil.setToastContextShort("对方没有公开电话", context);

    }

    /**
     * Same status rule as Phone: 0 opens the confirmation dialog and anything else shows the
     * not-public toast.
     */
    public static void Qq(Context context, String QQ,int status){

        if (status==0)
            DialogUtil.getAlertDialog(context, "是否进入QQ聊天！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    startQq(QQ);
                }

                // 调起QQ
                private void startQq(String qqid) {
                    // The ID is appended to the query unchanged, so string concatenation turns a
                    // null ID into the text "null" rather than failing here.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqid;
                    // A VIEW intent lets the system resolve whichever installed app is registered
                    // for this URL scheme.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        else
            ToastUtil.setToastContextShort("对方没有公开QQ", context);
    }

    /**
     * Unlike the other two actions, the confirmed step does not open a chat directly. It copies
     * the ID so the user can paste it inside the other app, then opens that app's main screen.
     */
    public static void Wechat(Context context, String wecat,int status){
       if (status==0)
            DialogUtil.getAlertDialog(context, "复制后面跳转微信添加！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    // 操作系统上的剪贴板，让用户粘贴
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 设置剪贴板里的内容
                    cm.setText(wecat);

                    // The copy is done before the launch, so the clipboard already holds the ID
                    // even when the launch fails and the toast below is shown.
                    startWx();
                }

                // 调起微信
                private void startWx() {
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // NEW_TASK lets the launch work when context is not an Activity, since any
                        // Context may be handed to these helpers.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // An explicit component targets one launcher activity. If that package or
                        // activity is absent, startActivity throws ActivityNotFoundException,
                        // which is caught below and shown as a long toast.
                        intent.setComponent(cmp);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        else
           ToastUtil.setToastContextShort("对方没有公开微信", context);

    }

    /**
     * userInfo is only checked for null when the view is clicked, so the listener is always
     * attached and a tap with no user does nothing. The last argument to startprivateActivity is
     * always an empty string.
     */
    public static void initMessages(Context context,VOUserInfo userInfo,TextView tv_user_messages) {
        tv_user_messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInfo==null){
                    return;
                }
                privateActivity.startprivateActivity(context, userInfo.getId(),userInfo.getName(),"");
            }
        });
    }

    /**
     * Only a public contact (Status 0) gets the highlighted icon; otherwise the view keeps
     * whatever top drawable it already had. The listener is attached in both cases, so tapping a
     * private contact still produces the not-public toast.
     */
    public static void initPhone(Context context,String phone,int Status ,TextView tv_user_phone) {
        if (Status==0) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.replay_acton_phone_yes);
            // setCompoundDrawables draws using the drawable's own bounds, so without setting them
            // to its minimum size the icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Only the top slot gets a drawable, and passing null for the others clears any left,
            // right or bottom drawable.
            tv_user_phone.setCompoundDrawables(null, drawable, null, null);
        }
        tv_user_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Phone(context,phone,Status);
            }
        });
    }

    /**
     * Same pattern as initPhone, using the chat icon and the int Qq action.
     */
    public static void initQq(Context context,String Qq,int Status,TextView tv_user_qq) {
        if (Status==0) {
            Drawable drawable0 = context.getResources().getDrawable(R.mipmap.replay_action_qq_true);
            drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
            tv_user_qq.setCompoundDrawables(null, drawable0, null, null);
        }
        tv_user_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Qq(context,Qq,Status);
            }
        });
    }

    /**
     * Same pattern as initPhone, using the other messaging icon and the int Wechat action.
     */
    public static void initWechat(Context context,String Wechat,int Status,TextView tv_user_wechat) {
        if (Status==0) {
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.replay_action_weixin_true);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_user_wechat.setCompoundDrawables(null, drawable1, null, null);
        }
        tv_user_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Wechat(context,Wechat,Status);
            }
        });
    }


    /**
     * Boolean twin of the int Phone overload: true shows the confirmation dialog and false the
     * toast. The argument's static type decides which overload runs.
     */
    public static void Phone(Context context, String phone, boolean isPublic) {
        if (isPublic)
            DialogUtil.getAlertDialog(context, "是否拨打电话！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    phoneUtils.startPhone(phone, context);
                }
                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        else
            ToastUtil.setToastContextShort("对方没有公开电话", context);
    }

    /**
     * Same as the int Qq overload, with true meaning public.
     */
    public static void Qq(Context context, String QQ,boolean isPublic) {
       if(isPublic)
            DialogUtil.getAlertDialog(context, "是否进入QQ聊天！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    startQq(QQ);
                }
                // 调起QQ
                private void startQq(String qqid) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqid;
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        else
            ToastUtil.setToastContextShort("对方没有公开QQ", context);
    }

    /**
     * Same as the int Wechat overload, with true meaning public: copy the ID, then launch the app.
     */
    public static void Wechat(Context context, String wecat,boolean isPublic) {
       if (isPublic)
            DialogUtil.getAlertDialog(context, "复制后面跳转微信添加！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    // 操作系统上的剪贴板，让用户粘贴
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 设置剪贴板里的内容
                    cm.setText(wecat);
                    startWx();
                }
                // 调起微信
                private void startWx() {
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        else
            ToastUtil.setToastContextShort("对方没有公开微信", context);
    }

    /**
     * Boolean forms of the init methods follow the int ones exactly, except that Status true means
     * public. The captured Status is passed on to the boolean action.
     */
    public static void initPhone(Context context, String phone, boolean Status, TextView tv_user_phone) {
        if (Status) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.replay_acton_phone_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_user_phone.setCompoundDrawables(null, drawable, null, null);
        }
        tv_user_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Phone(context,phone,Status);
            }
        });
    }

    public static void initQq(Context context, String Qq, boolean Status, TextView tv_user_qq) {
        if (Status) {
            Drawable drawable0 = context.getResources().getDrawable(R.mipmap.replay_action_qq_true);
            drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
            tv_user_qq.setCompoundDrawables(null, drawable0, null, null);
        }
        tv_user_qq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Qq(context,Qq,Status);
            }
        });
    }
    public static void initWechat(Context context, String Wechat, boolean Status, TextView tv_user_wechat) {
        if (Status) {
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.replay_action_weixin_true);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_user_wechat.setCompoundDrawables(null, drawable1, null, null);
        }

        tv_user_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Wechat(context,Wechat,Status);
            }
        });
    }
    /**
     * For an ImageView the icon is set as the background instead of a compound drawable. No bounds
     * are needed because a background is stretched to the view's size, and when Status is false
     * the existing background stays.
     */
    public static void initPhone(Context context, String phone, boolean Status, ImageView tv_user_phone) {
        if (Status) {
            tv_user_phone.setBackground(context.getResources().getDrawable(R.mipmap.replay_acton_phone_yes));
        }
        tv_user_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Phone(context,phone,Status);
            }
        });
    }

    /**
     * Same as the ImageView initPhone, using the chat icon and the boolean Qq action.
     */
    public static void initQq(Context context, String Qq, boolean Status, ImageView tv_user_qq) {
        if (Status) {
            tv_user_qq.setBackground(context.getResources().getDrawable(R.mipmap.replay_action_qq_true));
        }
        tv_user_qq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Qq(context,Qq,Status);
            }
        });
    }
    /**
     * Same as the ImageView initPhone, using the other messaging icon and the boolean Wechat
     * action.
     */
    public static void initWechat(Context context, String Wechat, boolean Status, ImageView tv_user_wechat) {
        if (Status) {
            tv_user_wechat.setBackground(context.getResources().getDrawable(R.mipmap.replay_action_weixin_true));
        }
        tv_user_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCustomizationContactData.Wechat(context,Wechat,Status);
            }
        });
    }
}
