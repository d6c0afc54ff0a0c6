/*
 * Holds three optional integer counts keyed cmcc, cucc and ctcc, filled from a JSON string by
 * parse; a field stays null when its key is absent or parsing fails.
 */
package com.mob.secverify.config;

import java.io.Serializable;

import org.json.JSONObject;

public class CarrierCounts  implements Serializable {
    private Integer cmcc;
    private Integer cucc;
    private Integer ctcc;

     public Integer getCmcc() {
         return cmcc;
     }

     public Integer getCucc() {
         return cucc;
     }

     public Integer getCtcc() {
         return ctcc;
     }

     public void setCmcc(Integer cmcc) {
         this.cmcc = cmcc;
     }

     public void setCucc(Integer cucc) {
         this.cucc = cucc;
     }

     public void setCtcc(Integer ctcc) {
         this.ctcc = ctcc;
     }

     /**
      * Reads keys in the order cmcc, ctcc, cucc; if getInt throws on one (say a non-numeric ctcc),
      * the catch ends parsing, so later keys stay null, and malformed JSON gives an object with
      * all three null.
      */
     public static CarrierCounts parse(String token) {
        CarrierCounts host = new CarrierCounts();
        try {
            JSONObject json = new JSONObject(token);
            if (json.has("cmcc")) {
                host.setCmcc(json.getInt("cmcc"));
            } if (json.has("ctcc")) {
                host.setCtcc(json.getInt("ctcc"));
            } if (json.has("cucc")) {
                host.setCucc(json.getInt("cucc"));
            }
        } catch (Throwable t) {

        }
        return host;
    }
}
