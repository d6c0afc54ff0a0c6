/*
 * Holds one image address as a string, read only through its getter.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * An image of a v1 campsite or help post.
 */
@Getter
public class Image {
    private String image_url;
}
