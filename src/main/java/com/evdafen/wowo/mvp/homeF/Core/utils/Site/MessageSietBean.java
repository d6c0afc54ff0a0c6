/*
 * Carries a list position and type together with either a VOSite or an integer id. The two
 * three-argument constructors differ only in the third parameter's type, so a VOSite call leaves
 * id null and an Integer call leaves voSite null.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.Site;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

public class MessageSietBean {
    private Integer id;
    private Integer position;
    private Integer type;
    private VOSite voSite;

    public MessageSietBean() {

    }

    public Integer getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getType() {
        return type;
    }

    public VOSite getVoSite() {
        return voSite;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVoSite(VOSite voSite) {
        this.voSite = voSite;
    }
    /**
     * Passing a bare null as the third argument matches both constructors and fails to compile;
     * the caller must cast it to VOSite or Integer.
     */
    public MessageSietBean(Integer position, Integer type, VOSite voSite) {
        this.position = position;
        this.type = type;
        this.voSite = voSite;
    }
    public MessageSietBean(Integer position, Integer type, Integer id) {
        this.position = position;
        this.type = type;
        this.id = id;
    }
}
