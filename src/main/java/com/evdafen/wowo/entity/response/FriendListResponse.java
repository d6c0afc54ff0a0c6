/*
 * Adds the nearby users and the server's time string beside them to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.User;

import java.util.List;

import lombok.Getter;

/**
 * Reply of user/nearly_wowo_user, with the server time for relative dates.
 */
@Getter
public class FriendListResponse extends Response {
    private List<User> users;
    private String system_time;
}
