/*
 * Holds a listed user's id, name and icon; only is_follow can be changed after creation.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A user in the v1 follow/fans lists; is_follow 1 when followed back.
 */
@Getter
public class Follow {
    private String id;
    private String name;
    private String icon;
    @Setter
    private int is_follow;
}
