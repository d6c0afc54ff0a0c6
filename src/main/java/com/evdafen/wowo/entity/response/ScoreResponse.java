/*
 * Adds one score string to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import lombok.Getter;

/**
 * Reply of resort/add_score: the new average score.
 */
@Getter
public class ScoreResponse extends Response {
    private String score;
}
