/*
 * Holds the X-axis titles of a bar chart plus two lists kept parallel to them: one text entry and
 * one integer bar value per title.
 */
package com.evdafen.wowo.mvp.equip;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 类说明 此类作为图表的数据配置类(设置横/底坐标数组和纵坐标数据)
 */
@Data
public class BarChartData {
    private List<String> xTitles; // 不固定个数的横坐标标题
    private List<String> temp;
    private List<Integer> thisData;
    /**
     * Fills temp and thisData with one placeholder per title, so all three lists match in length.
     */
    public void BarChartData(List<String> xTitles) {
        this.xTitles = xTitles;
        this.temp=new ArrayList<>();
        this.thisData=new ArrayList<>();
        for(int i=0;i<xTitles.size();i++){
            this.temp.add("--℃");
            this.thisData.add(1);
        }
    }

 }
