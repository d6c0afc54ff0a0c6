/*
 * Adds one list of Campsite items, whichever list was asked for, to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Campsite;

import java.util.List;

import lombok.Getter;

/**
 * Reply of the v1 campsite lists (nearby, footprint, collected).
 */
@Getter
public class NearlyCampsiteResponse extends Response {
    private List<Campsite> campsites;
}
