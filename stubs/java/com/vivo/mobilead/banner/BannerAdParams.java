package com.vivo.mobilead.banner;

/** Stand-in for the vivo ad SDK's banner parameters, which can't be had here. */
public class BannerAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
