package com.vivo.mobilead.video;

/** Stand-in for the vivo ad SDK's rewarded video parameters, which can't be had here. */
public class VideoAdParams {
    public static class Builder {
        /**
         * The positionId is ignored in this stub, unlike the SDK, where the params carry the
         * position that the ad is requested for.
         */
        public Builder(String positionId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
