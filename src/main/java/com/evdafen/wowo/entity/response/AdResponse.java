/*
 * Adds the list of Ad items of the reply to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Ad;

import java.util.List;

import lombok.Getter;

/**
 * Reply of advertising/advertising_list.
 */
@Getter
public class AdResponse extends Response {
    private List<Ad> advertising;
}
