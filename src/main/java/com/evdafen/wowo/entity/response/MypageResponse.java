/*
 * Adds the page's User, its counts as strings, two status strings and the collected sites to the
 * common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Collect;
import com.evdafen.wowo.entity.User;

import java.util.List;

import lombok.Getter;

/**
 * Reply of user/mypage.
 */
@Getter
public class MypageResponse extends Response {
    private User user;
    private String fans_count;
    private String follow_count;
    private String footprint_count;
    private String follow_status;
    private String license_auth_status;
    private List<Collect> collect;
}
