/*
 * Plain data holder whose Lombok @Data annotation generates getters, setters, equals, hashCode and
 * toString. Every String field starts as an empty string and every map as an empty HashMap, so
 * reads return no null until a setter stores one.
 */
package com.evdafen.wowo.mvp.equip.Bean;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class NodeControllerDean {
    public NodeControllerDean() {
    }

    /**
     * Stores the argument through the generated id setter; all other fields keep their empty
     * defaults.
     */
    public NodeControllerDean(String snA) {
        this.setId(snA);
    }

    private String id = "";

    private String A = "";

    private String B = "";
    private String C = "";
    private String D = "";
    private String E = "";
    private String F = "";
    private String GPRMCNEW = "";

    private String H = "";
    private Map<String, String> I = new HashMap<>();
    private Map<String, String> J = new HashMap<>();
    private Map<String, String> M = new HashMap<>();

    private String N = "";
    private String P = "";
    private String Q = "";
    private String R = "";
    private String S = "";


}
