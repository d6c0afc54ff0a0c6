// Stand-in for the MilaVex SDK's AdRequest: what one request asks for.
package com.milavex.sdk.api;

import java.util.Map;

public class AdRequest {
    String codeId;
    Map<String, Object> extOption;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setCodeId(String codeId) {
            request.codeId = codeId;
            return this;
        }

        public Builder setExtOption(Map<String, Object> option) {
            request.extOption = option;
            return this;
        }

        public Builder setVideoMute(boolean mute) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
