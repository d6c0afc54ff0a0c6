package com.evdafen.wowo.mvp.equip.activtiy.ui.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.NodeControllerDean;
import com.evdafen.wowo.mvp.equip.activtiy.EquipActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvvm.base.BaseViewModel;
import com.evdafen.wowo.mvvm.base.RepositoryImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Generated;

public class MainViewModel extends BaseViewModel<RepositoryImpl> {

    public List<QMUISection<SectionHeader, SectionItem>> getMasg(QDListSectionAdapter mAdapter, int type) {
        List<QMUISection<SectionHeader, SectionItem>> sectionList = new ArrayList<>();
        NodeControllerDean controllerDean = WoxingApplication.controlDeen.get(EquipActivity.deviceunique);
        int positions = 0;
        char c = 'A';
        ArrayList<SectionItem> sectionItemsTemp = new ArrayList<>();
        //电池相关指令
        if (type == 1) {
            int icount = controllerDean.getI().size();
            if (icount == 0) {
                return sectionList;
            }
            int dataLength = 42;
            if (controllerDean.getI().get("I" + c).length() > 130) {
                dataLength = 43;
            }
            String title;
            for (int p = 0; p < icount; p++, ++c) {
                title = c + "组";
                QMUISection<SectionHeader, SectionItem> mSection = mAdapter.getSectionDirectly(positions);
                boolean add = false;
                if (mSection == null) {
                    sectionItemsTemp = getSectionItems(dataLength, sectionItemsTemp);
                    QMUISection<SectionHeader, SectionItem> section = new QMUISection<>(new SectionHeader(title),
                            sectionItemsTemp, true);
                    add = true;
                    mSection = section;
                } else {
                    sectionList.add(mSection);
                }
                data_I(controllerDean.getI(), mSection, c);
                data_J(controllerDean.getJ(), mSection, c);
                data_M(controllerDean.getM(), mSection, c);
                if (add) {
                    sectionList.add(mSection);
                }
                positions++;
            }

            QMUISection<SectionHeader, SectionItem> mSectionP = mAdapter.getSectionDirectly(positions);
            boolean add = false;
            if (mSectionP == null) {
                sectionItemsTemp = getSectionItems(21, sectionItemsTemp);
                QMUISection<SectionHeader, SectionItem> section = new QMUISection<>(new SectionHeader("四合一太阳能控制器数据"),
                        sectionItemsTemp, true);
                add = true;
                mSectionP = section;
            } else {
                sectionList.add(mSectionP);
            }

            data_P(controllerDean.getP(), mSectionP);
            if (add) {
                sectionList.add(mSectionP);
            }
        }

        //obd协议相关指令
        if (type == 2) {
            QMUISection<SectionHeader, SectionItem> mSectionS = mAdapter.getSectionDirectly(positions);
            boolean add = false;
            if (mSectionS == null) {
                sectionItemsTemp = getSectionItems(13, sectionItemsTemp);
                QMUISection<SectionHeader, SectionItem> section = new QMUISection<>(new SectionHeader("原车OBD控制器数据"),
                        sectionItemsTemp, false);
                add = true;
                mSectionS = section;
            } else {
                sectionList.add(mSectionS);
            }

            data_S(controllerDean.getS(), mSectionS, controllerDean.getD());
            if (add) {
                sectionList.add(mSectionS);
            }

            //车载控制器的版本号
            QMUISection<SectionHeader, SectionItem> mSectionC = mAdapter.getSectionDirectly(positions + 1);
            add = false;
            if (mSectionC == null) {
                sectionItemsTemp = getSectionItems(10, sectionItemsTemp);
                QMUISection<SectionHeader, SectionItem> section = new QMUISection<>(new SectionHeader("车载控制器的版本号"),
                        sectionItemsTemp, true);
                add = true;
                mSectionC = section;
            } else {
                sectionList.add(mSectionC);
            }

            data_C(controllerDean.getC(), mSectionC);
            if (add) {
                sectionList.add(mSectionC);
            }

            //房车设置组数据
            if (!TextUtils.isEmpty(controllerDean.getN())) {
                QMUISection<SectionHeader, SectionItem> mSectionN = mAdapter.getSectionDirectly(positions + 2);
                add = false;
                if (mSectionN == null) {
                    sectionItemsTemp = getSectionItems(34, sectionItemsTemp);
                    QMUISection<SectionHeader, SectionItem> section = new QMUISection<>(new SectionHeader("房车设置组数据"),
                            sectionItemsTemp, true);
                    add = true;
                    mSectionN = section;
                } else {
                    sectionList.add(mSectionN);
                }

                data_N(controllerDean.getN(), mSectionN);
                if (add) {
                    sectionList.add(mSectionN);
                }
            }
        }
        return sectionList;
    }

    @NonNull
    private static ArrayList<SectionItem> getSectionItems(int dataLength, ArrayList<SectionItem> arrayList) {
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<SectionItem> sectionItems = new ArrayList<>();
        for (int i = 0; i < dataLength; i++) {
            sectionItems.add(new SectionItem());
        }

        return sectionItems;
    }

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MainViewModel() {
        super(new Application());
    }


    private static List<String> data_String(String str, int data, List<String> list) {
        for (int i = 0, l = str.length() / data; i < l; i++) {
            String sub_str;
            if (i == l - 1) sub_str = str.substring(i * data);
            else sub_str = str.substring(i * data, i * data + data);
            list.add(sub_str);
        }
        return list;
    }

    private static List<String> data_StringG(String str, int data, List<String> list) {
        for (int i = 0, l = str.length() / data; i < l; i++) {
            String sub_str;
            sub_str = str.substring(i * data, i * data + data);
            list.add(sub_str);
        }
        return list;
    }


    private QMUISection<SectionHeader, SectionItem> createSection(String title, ArrayList<SectionItem> sectionItems, boolean expanded) {
        SectionHeader header = new SectionHeader(title);
        return new QMUISection<>(header, sectionItems, expanded);
    }

    /**
     * 数据处理 C  车载控制器的版本号
     */
    private void data_C(String dean, QMUISection<SectionHeader, SectionItem> section) {
        if (TextUtils.isEmpty(dean)) {
            return;
        }
        String substring = dean.substring(12);
        section.getItemAt(0).setNameAdn报警("集成控制器:", substring.substring(0, 5));
        section.getItemAt(1).setNameAdn报警("电池电量表:", substring.substring(5, 10));
        section.getItemAt(2).setNameAdn报警("电池保护板A:", substring.substring(10, 15));
        section.getItemAt(3).setNameAdn报警("太阳能控制器:", substring.substring(15, 20));
        section.getItemAt(4).setNameAdn报警("电池保护板B:", substring.substring(20, 25));
        section.getItemAt(5).setNameAdn报警("气暖一号机:", substring.substring(25, 30));
        section.getItemAt(6).setNameAdn报警("驾驶室面板:", substring.substring(30, 35));
        if (substring.length() > 35) {
            section.getItemAt(7).setNameAdn报警("触摸屏版本:", substring.substring(35, 40));
        }
        if (substring.length() > 40) {
            section.getItemAt(8).setNameAdn报警("气暖二号机:", substring.substring(40, 45));
            if (substring.length() > 45) {
                section.getItemAt(9).setNameAdn报警("水暖三号机:", substring.substring(45, 50));
            }
        }
    }

    /**
     * 数据处理 I   电池相关指令
     */
    private void data_I(Map<String, String> dataMap, QMUISection<SectionHeader, SectionItem> section, char name) {
        if (dataMap.get("I" + name) == null) {
            return;
        }
        String substring = dataMap.get("I" + name).substring(13, 91);
        String substring1 = dataMap.get("I" + name).substring(91, 130);
        List<String> substring_str = new ArrayList<>();
        List<String> substring_str30 = new ArrayList<>();
        List<String> substring_str1 = new ArrayList<>();
        data_String(substring, 4, substring_str);
        data_StringG(substring1, 1, substring_str30);
        if (dataMap.get("I" + name).length() > 130) {
            data_StringG(dataMap.get("I" + name).substring(130), 4, substring_str1);
        }
        for (int i = 0; i < 16; i++) {
            section.getItemAt(i).setName("电芯" + name + i);
            section.getItemAt(i).set电压(substring_str.get(i) + "V");
            section.getItemAt(i).set过压报警(substring_str30.get(i));
            section.getItemAt(i).set欠压报警(substring_str30.get(i + 19));
        }
        for (int i = 17; i < section.getItemCount(); i++) {
            section.getItemAt(i).setIsDc(1);
        }
        int iCon = 17;
        section.getItemAt(iCon).setNameAdn报警("电池总电压", substring_str.get(16) + "V");
        if (substring_str1.size() == 1) {
            section.getItemAt(iCon + 1).setNameAdn报警("电池输出总电压", substring_str1.get(0) + "V");
            iCon += 1;
        }
        section.getItemAt(iCon + 1).setNameAdn报警("发电机励磁电压", substring_str.get(17) + "V");
        section.getItemAt(iCon + 2).setNameAdn报警("电池电流", substring_str.get(18) + "A");

        section.getItemAt(iCon + 3).setNameAdn报警("电池 过压报警", substring_str30.get(32));
        section.getItemAt(iCon + 4).setNameAdn报警("电池 欠压报警", substring_str30.get(33));
        section.getItemAt(iCon + 5).setNameAdn报警("发电机过压保护报警", substring_str30.get(34));
        section.getItemAt(iCon + 6).setNameAdn报警("充电过流保护报警", substring_str30.get(35));
        section.getItemAt(iCon + 7).setNameAdn报警("放电过流保护报警", substring_str30.get(36));
        section.getItemAt(iCon + 8).setNameAdn报警("短路保护报警", substring_str30.get(37));
        section.getItemAt(iCon + 9).setNameAdn报警("发电机充电过流提示", substring_str30.get(38));
    }

    /**
     * 数据处理 J    电池、发电机相关指令
     */
    private void data_J(Map<String, String> dataMap, QMUISection<SectionHeader, SectionItem> section, char name) {
        if (dataMap.get("J" + name) == null) {
            return;
        }
        String substring1 = dataMap.get("J" + name).substring(13, 101);
        String substring2 = dataMap.get("J" + name).substring(101);
        List<String> substring_temp = new ArrayList<>();
        List<String> substring_temp1 = new ArrayList<>();
        data_String(substring1, 4, substring_temp);
        data_StringG(substring2, 1, substring_temp1);
        for (int i = 0; i < 17; i++) {
            section.getItemAt(i).setIsDc(0);
            section.getItemAt(i).set温度(substring_temp.get(i) + "℃");
            section.getItemAt(i).set高温报警(substring_temp1.get(i));
            if (i == 16) {
                section.getItemAt(i).setName("温度" + (i));
            }
        }

        for (int i = 17; i < section.getItemCount(); i++) {
            section.getItemAt(i).setIsDc(1);
        }

        int iCon = 17;
        if (section.getItemAt(iCon + 1).getName().equals("电池输出总电压")) {
            iCon++;
        }
        section.getItemAt(iCon + 10).setNameAdn报警("电芯 最高温度", substring_temp.get(17) + "℃");
        section.getItemAt(iCon + 11).setNameAdn报警("电芯 最低温度", substring_temp.get(18) + "℃");
        section.getItemAt(iCon + 12).setNameAdn报警("电芯 最高电压", substring_temp.get(19) + "V");
        section.getItemAt(iCon + 13).setNameAdn报警("电芯 最低电压", substring_temp.get(20) + "V");

        section.getItemAt(iCon + 14).setNameAdn报警("原车 ACC电压", substring_temp.get(21) + "V");

        section.getItemAt(iCon + 15).setNameAdn报警("高温保护报警", substring_temp1.get(17));
        section.getItemAt(iCon + 16).setNameAdn报警("低温保护报警", substring_temp1.get(18));
    }

    /**
     * 数据处理 M     电池、发电机相关指令
     */
    private void data_M(Map<String, String> dataMap, QMUISection<SectionHeader, SectionItem> section, char name) {
        if (dataMap.get("M" + name) == null) {
            return;
        }
        String substring = dataMap.get("M" + name).substring(13);
        List<String> substring_temp = new ArrayList<>();
        data_String(substring, 3, substring_temp);
        for (int i = 0; i < 16; i++) {
            section.getItemAt(i).setIsDc(0);
            section.getItemAt(i).set过压次数(substring_temp.get(i));
            section.getItemAt(i).set欠压次数(substring_temp.get(i + 16));
            if ((substring_temp.size() > 56)) {
                section.getItemAt(i).set高温次数(substring_temp.get(i + 40));
                if (i == 15) {
                    section.getItemAt(i + 1).set高温次数(substring_temp.get(i + 41));
                }
            }
        }
        int iCon = 17;
        for (int i = 17; i < section.getItemCount(); i++) {
            section.getItemAt(i).setIsDc(1);
        }
        if (section.getItemAt(iCon + 1).getName().equals("电池输出总电压")) {
            iCon++;
        }

        try {
            section.getItemAt(iCon + 17).setNameAdn报警("总电池过压次数", "" + Integer.parseInt(substring_temp.get(32)));
            section.getItemAt(iCon + 18).setNameAdn报警("总电池欠压次数", "" + Integer.parseInt(substring_temp.get(33)));
            section.getItemAt(iCon + 19).setNameAdn报警("高温保护次数", "" + Integer.parseInt(substring_temp.get(34)));
            section.getItemAt(iCon + 20).setNameAdn报警("低温保护次数", "" + Integer.parseInt(substring_temp.get(35)));
            section.getItemAt(iCon + 21).setNameAdn报警("发电机过压次数", "" + Integer.parseInt(substring_temp.get(36)));
            section.getItemAt(iCon + 22).setNameAdn报警("充电过流 保护次数", "" + Integer.parseInt(substring_temp.get(37)));
            section.getItemAt(iCon + 23).setNameAdn报警("放电过流 保护次数", "" + Integer.parseInt(substring_temp.get(38)));
            section.getItemAt(iCon + 24).setNameAdn报警("短路保护次数", "" + Integer.parseInt(substring_temp.get(39)));
        } catch (Exception e) {

        }

    }


    /**
     * 数据处理 N  房车设置组数据
     */
    private void data_N(String dean, QMUISection<SectionHeader, SectionItem> section) {
        if (TextUtils.isEmpty(dean)) {
            return;
        }
        String substring126 = dean.substring(12, 16);
        String substring57 = dean.substring(16, 19);
        String substring910 = dean.substring(19, 29);
        String substring09 = dean.substring(87, 95);
        List<String> substring_temp = new ArrayList<>();
        List<String> substring_temp1 = new ArrayList<>();
        data_String(substring910, 2, substring_temp);
        data_String(substring09, 1, substring_temp1);
        String substring3233 = dean.substring(32, 33);
        if (GlideShow.isNumeric(substring3233)) {
            substring3233 = "" + Integer.parseInt(substring3233) * 5;
        }

        section.getItemAt(0).setNameAdn报警("系统电压基准值默认3030", substring126);
        section.getItemAt(1).setNameAdn报警("行车开热水器", substring57);
        section.getItemAt(2).setNameAdn报警("热水温度设置", substring_temp.get(0));
        section.getItemAt(3).setNameAdn报警("热水箱加热最高温度", substring_temp.get(1));
        section.getItemAt(4).setNameAdn报警("行车时净水箱热循环温度(10~40℃)", substring_temp.get(2));
        section.getItemAt(5).setNameAdn报警("水暖防冻灰黑水箱温度(5-50℃)", substring_temp.get(3));
        section.getItemAt(6).setNameAdn报警("暖风加热电池温度(1-15℃)", substring_temp.get(4));
        section.getItemAt(7).setNameAdn报警("逆变器省电功率设置(5-999)", dean.substring(29, 32));
        section.getItemAt(8).setNameAdn报警("充电调节5~35A", substring3233 + "A");
        section.getItemAt(9).setNameAdn报警("行车开逆变器", dean.substring(33, 36));
        section.getItemAt(10).setNameAdn报警("逆变器低于X瓦自动关闭时间", dean.substring(36, 38));
        section.getItemAt(11).setNameAdn报警("电压低于48V延时关闭总开关", dean.substring(38, 42));
        section.getItemAt(12).setNameAdn报警("太阳能充电电压", dean.substring(42, 46));
        section.getItemAt(13).setNameAdn报警("行车加力时间设置", dean.substring(46, 49));
        section.getItemAt(14).setNameAdn报警("A组发电机档位档（默认12档）", dean.substring(49, 51));
        section.getItemAt(15).setNameAdn报警("A组保护板基准电压设置(默认3100)", dean.substring(51, 55));
        section.getItemAt(16).setNameAdn报警("A组发电机电压设置(默认56V)", dean.substring(55, 59));
        section.getItemAt(17).setNameAdn报警("A组发电机延时时间设置(15分钟)", dean.substring(59, 62));
        section.getItemAt(18).setNameAdn报警("A组发电机工作时间设置(10分钟)", dean.substring(62, 65));
        section.getItemAt(19).setNameAdn报警("A组发电机休息时间设置(1分钟)", dean.substring(65, 68));
        section.getItemAt(20).setNameAdn报警("B组发电机档位档（默认12档）", dean.substring(68, 70));
        section.getItemAt(21).setNameAdn报警("B组保护板基准电压设置(默认3100)", dean.substring(70, 74));
        section.getItemAt(22).setNameAdn报警("B组发电机电压设置(默认56V)", dean.substring(74, 78));
        section.getItemAt(23).setNameAdn报警("B组发电机延时时间设置(15分钟)", dean.substring(78, 81));
        section.getItemAt(24).setNameAdn报警("B组发电机工作时间设置(10分钟)", dean.substring(81, 84));
        section.getItemAt(25).setNameAdn报警("B组发电机休息时间设置(1分钟)", dean.substring(84, 87));
        section.getItemAt(26).setNameAdn报警("用电模式智能切换", substring_temp1.get(0));
        section.getItemAt(27).setNameAdn报警("行车自动开启监控", substring_temp1.get(1));

        section.getItemAt(28).setNameAdn报警("电芯低于2.9V关断总开关", substring_temp1.get(2));
        section.getItemAt(29).setNameAdn报警("净水箱保温防冻", substring_temp1.get(3));
        section.getItemAt(30).setNameAdn报警("3度智能自动排空开关", substring_temp1.get(4));
        section.getItemAt(31).setNameAdn报警("空调自动上电", substring_temp1.get(5));
        section.getItemAt(32).setNameAdn报警("灰水箱预留10%", substring_temp1.get(6));
        section.getItemAt(33).setNameAdn报警("漏水自动关闭水泵", substring_temp1.get(7));
        if (dean.length() > 95) {
            section.getItemAt(32).setNameAdn报警("柴暖伴热带温度(-40~0℃)", dean.substring(95, 98));
            section.getItemAt(33).setNameAdn报警("发动机伴热带温度(-40~0℃)", dean.substring(98, 101));
        }

    }

    /**
     * 数据处理 P  太阳能控制器
     */
    private void data_P(String dean, QMUISection<SectionHeader, SectionItem> section) {
        if (TextUtils.isEmpty(dean)) {
            return;
        }
        String s = dean;
        if (s.length() == 79) {
            StringBuilder sb = new StringBuilder(s);
            sb.insert(72, "   0 ");
            s = sb.toString();
        }

        String substring1_3 = s.substring(12, 48);//电压
        String substring1_ = s.substring(48, 60);//功率
        String substring1_4 = s.substring(60, 76); //电流等参数
        String substring1_5 = s.substring(76, 81); //充电总容量
        String substring1_6 = s.substring(81);//充电状态
        List<String> substring_temp1 = new ArrayList<>();
        List<String> substring_temp2 = new ArrayList<>();
        List<String> substring_temp3 = new ArrayList<>();
        List<String> substring_temp4 = new ArrayList<>();
        List<String> substring_temp5 = new ArrayList<>();
        data_String(substring1_3, 4, substring_temp1);
        data_StringG(substring1_, 3, substring_temp2);
        data_StringG(substring1_4, 4, substring_temp3);
        data_StringG(substring1_5, 5, substring_temp4);
        data_StringG(substring1_6, 1, substring_temp5);

        section.getItemAt(0).setNameAdn报警("电池电压", substring_temp1.get(0).replace(" ", "") + "V");
        section.getItemAt(1).setNameAdn报警("光伏板1 电压", substring_temp1.get(1).replace(" ", "") + "V");
        section.getItemAt(2).setNameAdn报警("光伏板2 电压", substring_temp1.get(2).replace(" ", "") + "V");
        section.getItemAt(3).setNameAdn报警("光伏板3 电压", substring_temp1.get(3).replace(" ", "") + "V");
        section.getItemAt(4).setNameAdn报警("光伏板4 电压", substring_temp1.get(4).replace(" ", "") + "V");
        section.getItemAt(5).setNameAdn报警("光伏板1 输入电流", substring_temp1.get(5).replace(" ", "") + "A");
        section.getItemAt(6).setNameAdn报警("光伏板2 输入电流", substring_temp1.get(6).replace(" ", "") + "A");
        section.getItemAt(7).setNameAdn报警("光伏板3 输入电流", substring_temp1.get(7).replace(" ", "") + "A");
        section.getItemAt(8).setNameAdn报警("光伏板4 输入电流", substring_temp1.get(8).replace(" ", "") + "A");
        section.getItemAt(9).setNameAdn报警("光伏板1 输出功率", substring_temp2.get(0).replace(" ", "") + "W");
        section.getItemAt(10).setNameAdn报警("光伏板2 输出功率", substring_temp2.get(1).replace(" ", "") + "W");
        section.getItemAt(11).setNameAdn报警("光伏板3 输出功率", substring_temp2.get(2).replace(" ", "") + "W");
        section.getItemAt(12).setNameAdn报警("光伏板4 输出功率", substring_temp2.get(3).replace(" ", "") + "W");
        section.getItemAt(13).setNameAdn报警("充电总功率", substring_temp3.get(0).replace(" ", "") + "W");
        section.getItemAt(14).setNameAdn报警("充电总电流", substring_temp3.get(1).replace(" ", "") + "A");
        section.getItemAt(15).setNameAdn报警("控制器温度", substring_temp3.get(2).replace(" ", "") + "℃");
        section.getItemAt(16).setNameAdn报警("每日充电量", substring_temp3.get(3).replace(" ", "") + "度");
        section.getItemAt(17).setNameAdn报警("累计充电量", substring_temp4.get(0).replace(" ", "") + "度");
        section.getItemAt(18).setNameAdn报警("充电状态", substring_temp5.get(0));
        section.getItemAt(19).setNameAdn报警("控制器高温报警", substring_temp5.get(1), false);
        section.getItemAt(20).setNameAdn报警("电池过压报警", substring_temp5.get(2), false);
    }


    /**
     * 数据处理 Q  各开关状态指令
     */
    private void data_Q(String dean, ArrayList<SectionItem> section) {
        if (TextUtils.isEmpty(dean)) {
            return;
        }
        String substring = dean.substring(12, 16);
        String substring1 = dean.substring(16);
        List<String> substring_temp = new ArrayList<>();
        List<String> substring_temp1 = new ArrayList<>();
        data_String(substring, 4, substring_temp);
        data_StringG(substring1, 1, substring_temp1);
        section.get(0).setNameAdn报警("工作电压", substring_temp.get(0) + "V");
        section.get(1).setNameAdn报警("车舱门关闭提示", substring_temp1.get(0));
        section.get(2).setNameAdn报警("车舱门打开提示", substring_temp1.get(1));
        section.get(3).setNameAdn报警("车门信号(对地)", substring_temp1.get(2));
        section.get(4).setNameAdn报警("电门ACC信号", substring_temp1.get(3));
    }

    /**
     * 数据处理 R  各开关状态指令
     */
    private void data_R(String dean, ArrayList<SectionItem> section) {
        if (TextUtils.isEmpty(dean)) {
            return;
        }
        String substring = dean.substring(12, 16);
        String substring1 = dean.substring(16);
        List<String> substring_temp = new ArrayList<>();
        List<String> substring_temp1 = new ArrayList<>();
        data_String(substring, 4, substring_temp);
        data_StringG(substring1, 1, substring_temp1);
        section.get(0).setNameAdn报警("前面板输入电压检测", substring_temp.get(0) + "V");
        section.get(1).setNameAdn报警("电门信号 ACC信号", substring_temp1.get(0));
        section.get(2).setNameAdn报警("手刹信号 驻车信号", substring_temp1.get(1));
        section.get(3).setNameAdn报警("预留高电平信号检测", substring_temp1.get(2));
        section.get(4).setNameAdn报警("5G模块检测，车内有人提示", substring_temp1.get(3));
        section.get(5).setNameAdn报警("预留高电平检测", substring_temp1.get(4));
    }


    /**
     * 数据处理 S  OBD数据组
     */
    private void data_S(String dean, QMUISection<SectionHeader, SectionItem> section, String an卡串) {
        if (TextUtils.isEmpty(dean)) {
            return;
        }
        if (dean.length() < 54) {
            dean = dean + "   0  0";
        }
        String substring = dean.substring(12, 15);
        int t = 0;
        section.getItemAt(t++).setNameAdn报警("加速踏板位置", substring.replace(" ", "") + "%");
        if (!TextUtils.isEmpty(an卡串)) {
            String substring61 = an卡串.substring(12);
            String substring62 = substring61.substring(8, 14);
            section.getItemAt(t++).setNameAdn报警("电池电流", substring62.replace(" ", "") + "A");
        }
        if (dean.length() > 54) {
            String substring1 = dean.substring(54, 58);
            section.getItemAt(t++).setNameAdn报警("发动机转速", substring1.replace(" ", "") + "rpm");
            String substring2 = dean.substring(58, 61);
            section.getItemAt(t++).setNameAdn报警("车速", substring2.replace(" ", "") + "km/h");
        }
        String substring3 = dean.substring(15, 25);
        section.getItemAt(t++).setNameAdn报警("汽车总里程数", substring3.replace(" ", "") + "km");
        String substring4 = dean.substring(25, 29);
        section.getItemAt(t++).setNameAdn报警("发动机冷却液温度", substring4.replace(" ", "") + "℃");
        // 定长字段左侧以空格补齐，比较前先去掉空格
        String substring5 = dean.substring(29, 32);
        section.getItemAt(t++).setNameAdn报警("机油油位", substring5.replace(" ", "").equals("0") ? "低" : "正常");
        String substring6 = dean.substring(32, 36);
        section.getItemAt(t++).setNameAdn报警("机油压力", substring6.replace(" ", "").equals("0") ? "低" : "正常");
        String substring7 = dean.substring(36, 39);
        section.getItemAt(t++).setNameAdn报警("冷却液液位", substring7.replace(" ", "").equals("0") ? "低" : "正常");
        String substring8 = dean.substring(39, 43);
        section.getItemAt(t++).setNameAdn报警("燃油温度", substring8.replace(" ", "") + "℃");
        String substring9 = dean.substring(43, 48);
        section.getItemAt(t++).setNameAdn报警("尿素箱温度", substring9.replace(" ", "") + "℃");
        String substring10 = dean.substring(48, 51);
        section.getItemAt(t++).setNameAdn报警("燃油液位", substring10.replace(" ", "") + "%");
        String substring11 = dean.substring(51, 54);
        section.getItemAt(t++).setNameAdn报警("尿素箱液位", substring11.replace(" ", "") + "%");
    }

    @Override
    @Generated
    public int hashCode() {
        return 1;
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MainViewModel)) return false;
        final MainViewModel other = (MainViewModel) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Generated
    public boolean canEqual(final Object other) {
        return other instanceof MainViewModel;
    }

    @Override
    @Generated
    public String toString() {
        return "MainViewModel()";
    }
}
