// Stand-in for the Yodo1 MAS SDK, whose ad service can't be reached here.
package com.yodo1.mas.banner;

/** A banner's size in dp. */
public class Yodo1MasBannerAdSize {
    public static final Yodo1MasBannerAdSize Banner = new Yodo1MasBannerAdSize(320, 50);

    final int width;
    final int height;

    private Yodo1MasBannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
