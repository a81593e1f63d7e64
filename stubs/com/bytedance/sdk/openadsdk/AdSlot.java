// Stand-in for the ad SDK: an ad request. Only the code id matters to the stand-in.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        // Load type and sizes are accepted and ignored.
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setImageAcceptedSize(int widthPx, int heightPx) { return this; }
        public AdSlot build() { return new AdSlot(codeId); }
    }
}
