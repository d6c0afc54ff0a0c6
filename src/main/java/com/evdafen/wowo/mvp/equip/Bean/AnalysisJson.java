/*
 * Carries a JSON object whose keys are the strings "0" through "11". Gson reads each key into its
 * own String field, and Lombok @Data generates the get_$N accessors that toString uses. The class
 * is Serializable, so instances can be written with Java serialization.
 */
package com.evdafen.wowo.mvp.equip.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AnalysisJson  implements Serializable {

    /**
     * JSON keys "0" to "11" map onto _$0 to _$11 in order.
     */
    @SerializedName("0")
    private String _$0;
    @SerializedName("1")
    private String _$1;
    @SerializedName("2")
    private String _$2;
    @SerializedName("3")
    private String _$3;
    @SerializedName("4")
    private String _$4;
    @SerializedName("5")
    private String _$5;
    @SerializedName("6")
    private String _$6;
    @SerializedName("7")
    private String _$7;
    @SerializedName("8")
    private String _$8;
    @SerializedName("9")
    private String _$9;
    @SerializedName("10")
    private String _$10;
    /**
     * _$11 keeps this default only while the parsed JSON has no "11" key.
     */
    @SerializedName("11")
    private String _$11="油箱";

    /**
     * Replaces Lombok's generated toString and prints all twelve fields in key order, each read
     * through its getter.
     */
    @Override
    public String toString() {
        return "AnalysisJson(_$0=" + get_$0() + ", _$1=" + get_$1() + ", _$2=" + get_$2() + ", _$3=" + get_$3()
                + ", _$4=" + get_$4() + ", _$5=" + get_$5() + ", _$6=" + get_$6() + ", _$7=" + get_$7() + ", _$8="
                + get_$8() + ", _$9=" + get_$9() + ", _$10=" + get_$10() + ", _$11=" + get_$11() + ")";
    }
}
