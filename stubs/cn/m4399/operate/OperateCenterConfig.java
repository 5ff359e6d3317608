// Stand-in for the 4399 recharge center (a billing service, not rebuilt here): its config.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {
    /** The config that SingleOperateCenter.init takes: the one built last. */
    static OperateCenterConfig built;
    String gameKey;
    String gameName;

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debug) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setGameKey(String gameKey) {
            config.gameKey = gameKey;
            return this;
        }

        public Builder setGameName(String gameName) {
            config.gameName = gameName;
            return this;
        }

        public OperateCenterConfig build() {
            return built = config;
        }
    }
}
