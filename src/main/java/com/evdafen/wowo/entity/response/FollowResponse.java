/*
 * Adds the list of Follow entries, read through getList(), to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Follow;

import java.util.List;

import lombok.Getter;

/**
 * Reply of friend/follow_list and friend/fans_list.
 */
@Getter
public class FollowResponse extends Response {
    private List<Follow> list;
}
