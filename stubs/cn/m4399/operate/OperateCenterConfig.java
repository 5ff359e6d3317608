// Stand-in for the 4399 single-player recharge center (a billing service, not rebuilt here): its config.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {
    /** The config that SingleOperateCenter.init takes: the one built last. */
    static OperateCenterConfig built;
    final String gameKey;
    final String gameName;

    private OperateCenterConfig(Builder builder) {
        gameKey = builder.gameKey;
        gameName = builder.gameName;
    }

    public static class Builder {
        private String gameKey;
        private String gameName;

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debug) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setGameKey(String gameKey) {
            this.gameKey = gameKey;
            return this;
        }

        public Builder setGameName(String gameName) {
            this.gameName = gameName;
            return this;
        }

        public OperateCenterConfig build() {
            built = new OperateCenterConfig(this);
            return built;
        }
    }
}
