/*
 * Simple pair of an int id and a text attribute, set through the constructor or the setters.
 */
package com.evdafen.wowo.entity;

public class Attribute {
    private int id;

    private String attibute;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttibute() {
        return attibute;
    }

    public void setAttibute(String attibute) {
        this.attibute = attibute;
    }

    public Attribute(int id, String attibute) {
        this.id = id;
        this.attibute = attibute;
    }
}
