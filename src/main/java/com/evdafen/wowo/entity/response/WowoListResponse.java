/*
 * Adds one list of Campsite items to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Campsite;

import java.util.List;

import lombok.Getter;

/**
 * Reply of campsite/get_nearly_wowo.
 */
@Getter
public class WowoListResponse extends Response {
    private List<Campsite> campsites;
}
