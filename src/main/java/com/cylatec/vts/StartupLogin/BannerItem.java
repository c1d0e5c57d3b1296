/*
 * Holds one banner's image address, link address, width and height, all set by the constructor.
 */
package com.cylatec.vts.StartupLogin;

public class BannerItem {

    String imageUrl;
    String linkUrl;
    int width, height;

    public BannerItem(String imageUrl, String linkUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.linkUrl = linkUrl;
    }
}
