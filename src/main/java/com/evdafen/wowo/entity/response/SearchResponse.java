/*
 * Adds the found users and campsites to the common status fields, each with its count kept as a
 * string.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.SearchUser;

import java.util.List;

import lombok.Getter;

/**
 * Reply of user/search: users and campsites with their counts.
 */
@Getter
public class SearchResponse extends Response {
    private List<SearchUser> user;
    private String user_count;
    private List<Campsite> campsite;
    private String campsite_count;
}
