package com.evdafen.wowo.mvp.equip.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AnalysisJson  implements Serializable {

    /**
     * JSON keys "0" to "11" map onto item0 to item11 in order.
     */
    @SerializedName("0")
    private String item0;
    @SerializedName("1")
    private String item1;
    @SerializedName("2")
    private String item2;
    @SerializedName("3")
    private String item3;
    @SerializedName("4")
    private String item4;
    @SerializedName("5")
    private String item5;
    @SerializedName("6")
    private String item6;
    @SerializedName("7")
    private String item7;
    @SerializedName("8")
    private String item8;
    @SerializedName("9")
    private String item9;
    @SerializedName("10")
    private String item10;
    /**
     * item11 keeps this default only while the parsed JSON has no "11" key.
     */
    @SerializedName("11")
    private String item11="油箱";

    @Override
    public String toString() {
        return "AnalysisJson(_$0=" + getItem0() + ", _$1=" + getItem1() + ", _$2=" + getItem2() + ", _$3=" + getItem3()
                + ", _$4=" + getItem4() + ", _$5=" + getItem5() + ", _$6=" + getItem6() + ", _$7=" + getItem7() + ", _$8="
                + getItem8() + ", _$9=" + getItem9() + ", _$10=" + getItem10() + ", _$11=" + getItem11() + ")";
    }
}
