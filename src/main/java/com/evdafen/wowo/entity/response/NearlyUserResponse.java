/*
 * Adds the listed users and the server's time string to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.User;

import java.util.List;

import lombok.Getter;

/**
 * Reply of user/nearly_user, with the server time for relative dates.
 */
@Getter
public class NearlyUserResponse extends Response {
    private List<User> users;
    private String system_time;
}
