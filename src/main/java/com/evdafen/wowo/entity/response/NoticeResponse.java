/*
 * Adds the list of Notice items to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Notice;

import java.util.List;

import lombok.Getter;

/**
 * Reply of user/get_notice.
 */
@Getter
public class NoticeResponse extends Response {
    private List<Notice> notice;
}
