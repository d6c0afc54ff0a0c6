/*
 * Turns an experience total into a level from 1 to 10 and styles a level badge, or fills the badge
 * with a level and point count the caller already has.
 */
package com.evdafen.wowo.mvp.MyF.CustomizationPublic;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdafen.wowo.R;

public class MeCustomization_exp {
    /**
     * 用户等级，根据用户经验值计算而成
     * 1级=    1 - 50      经验值
     * 2级=    51-100      经验值
     * 3级=    101-200     经验值
     * 4级=    201-500     经验值
     * 5级=    501-2000    经验值
     * 6级=    2001-5000   经验值
     * 7级=    5001-15000  经验值
     * 8级=    15001-30000 经验值
     * 9级=    30001-50000 经验值
     * 10级=   大于50000   经验值
     */
    public static  void grade_exp(@NonNull Context context, @NonNull int exp, int  type,@NonNull  LinearLayout allOut, @NonNull TextView grade_level,@NonNull  TextView grade_title){
        // Stays 0 when exp is 0 or negative, because every range below starts above 0. For
        // example, exp 150 falls in 101-200 and gives 3, exp 50 gives 1, and exp 51 gives 2.
        int grade_exp=0;
        if(exp>0&&exp<=50)
            grade_exp=1;
        else if (exp>50&&exp<=100)
            grade_exp=2;
        else if(exp>100&&exp<=200)
            grade_exp=3;
        else if(exp>200&&exp<=500)
            grade_exp=4;
        else if(exp>500&&exp<=2000)
            grade_exp=5;
        else if(exp>2000&&exp<=5000)
            grade_exp=6;
        else if(exp>5000&&exp<=15000)
            grade_exp=7;
        else if(exp>15000&&exp<=30000)
            grade_exp=8;
        else if(exp>30000&&exp<=50000)
            grade_exp=9;
        else if(exp>50000)
            grade_exp=10;


        // type 0 picks the VIP background and text color for both labels; any other value gets the
        // normal style.
        if (type==0){
            allOut.setBackgroundResource(R.drawable.model_grade_bk_vip);
            grade_level.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));
            grade_title.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));
        }else {
            allOut.setBackgroundResource(R.drawable.model_grade_bk);
            grade_level.setTextColor(context.getResources().getColor(R.color.dhym_btn_bk_uc));
            grade_title.setTextColor(context.getResources().getColor(R.color.dhym_btn_bk_uc));
        }
        // The computed level goes into grade_title. grade_level only has its color changed here
        // and keeps its existing text.
        grade_title.setText(grade_exp+"");
    }


    // 不需要判断等级
    public static  void grade_level(@NonNull Context context, @NonNull int level,@NonNull int jifen, int  type,@NonNull  LinearLayout allOut, @NonNull TextView grade_level,@NonNull  TextView grade_title){
        // Shows level as given in grade_level and the points in grade_title after a fixed text
        // prefix. No background or color is set here.
        grade_level.setText(level+"");
        grade_title.setText("积分"+jifen);
    }
}
