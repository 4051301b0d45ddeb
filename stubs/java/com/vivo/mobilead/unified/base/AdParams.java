package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK's float icon parameters, which can't be had here. */
public class AdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
