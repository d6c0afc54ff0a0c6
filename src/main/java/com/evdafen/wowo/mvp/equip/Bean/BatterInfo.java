/*
 * Holds the content for one dashboard card: either a message with a boolean flag, or an icon
 * resource, message, text and danwei. Each constructor fills only its own fields.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * 填充仪表cardview：复杂 text
 */
public class BatterInfo {

    /**
     * Leaves ic at 0 and text and danwei null.
     */
    public BatterInfo(String message, boolean type) {
        setMsc(message);
        setType(type);
    }

    /**
     * Leaves type at its default of false.
     */
    public BatterInfo(int icon,  String message, String text,String danwei) {
        setIc(icon);
        setMsc(message);
        setText(text);
        setDanwei(danwei);
    }

    private int ic;
    private String msc;
    private String text;
    private String danwei;
    private boolean type=false;

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public String getMsc() {
        return msc;
    }

    public void setMsc(String msc) {
        this.msc = msc;
    }


    public String getText() {
        return text;
    }

    public void setText(String des) {
        this.text = des;
    }

    /**
     * Returns the flag set by the two-argument constructor, and false for cards built with the
     * four-argument one.
     */
    public boolean getType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

}
