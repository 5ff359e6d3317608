// Stand-in for the 4399 AdUnion ad SDK.
package com.mob4399.adunion;

public class AdUnionParams {
    String appId;

    public static class Builder {
        private final AdUnionParams params = new AdUnionParams();

        public Builder(String appId) {
            params.appId = appId;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public AdUnionParams build() {
            return params;
        }
    }
}
