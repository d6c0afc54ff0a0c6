/*
 * Adds the Friend list, read through getUsers(), to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Friend;

import java.util.List;

import lombok.Getter;

/**
 * Reply of friend/mutual_follow.
 */
@Getter
public class FriendResponse extends Response {
    private List<Friend> users;
}
