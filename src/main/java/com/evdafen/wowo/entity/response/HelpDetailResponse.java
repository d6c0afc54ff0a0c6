/*
 * Extends Response with one Help object, held by reference through its getter and setter.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Help;

public class HelpDetailResponse extends Response {

    private Help help;


    public Help getHelp() {
        return help;
    }

    public void setHelp(Help help) {
        this.help = help;
    }
}
