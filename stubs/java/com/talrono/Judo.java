// Stand-in for the payment SDK's Judo settings (not served by any registry): the account
// credentials, environment and consumer a JudoApiService works with. Built with its Builder.
package com.talrono;

import android.content.Context;

public class Judo {

    private final String apiToken;
    private final String apiSecret;
    private final int environment;
    private final String judoId;
    private final String consumerRef;

    private Judo(Builder builder) {
        this.apiToken = builder.apiToken;
        this.apiSecret = builder.apiSecret;
        this.environment = builder.environment;
        this.judoId = builder.judoId;
        this.consumerRef = builder.consumerRef;
    }

    public String getJudoId() {
        return judoId;
    }

    public String getConsumerRef() {
        return consumerRef;
    }

    public int getEnvironment() {
        return environment;
    }

    public JudoApiService getApiService(Context context) {
        return new JudoApiService(apiToken, apiSecret);
    }

    public static class Builder {
        private String apiToken;
        private String apiSecret;
        private int environment;
        private String judoId;
        private String consumerRef;

        public Builder setApiToken(String apiToken) {
            this.apiToken = apiToken;
            return this;
        }

        public Builder setApiSecret(String apiSecret) {
            this.apiSecret = apiSecret;
            return this;
        }

        /**
         * 0 = live, 1 = sandbox.
         */
        public Builder setEnvironment(int environment) {
            this.environment = environment;
            return this;
        }

        public Builder setJudoId(String judoId) {
            this.judoId = judoId;
            return this;
        }

        public Builder setConsumerRef(String consumerRef) {
            this.consumerRef = consumerRef;
            return this;
        }

        public Judo build() {
            return new Judo(this);
        }
    }
}
