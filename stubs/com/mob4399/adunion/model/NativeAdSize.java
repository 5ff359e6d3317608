// Stand-in for the 4399 AdUnion ad SDK.
package com.mob4399.adunion.model;

public class NativeAdSize {
    public final int height;

    public NativeAdSize(int width, int height) {
        this.height = height;
    }
}
