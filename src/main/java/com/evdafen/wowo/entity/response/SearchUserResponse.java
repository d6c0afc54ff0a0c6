/*
 * Adds further found users as SearchUser items to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.SearchUser;

import java.util.List;

import lombok.Getter;

/**
 * Reply of user/search_more_user.
 */
@Getter
public class SearchUserResponse extends Response {
    private List<SearchUser> users;
}
