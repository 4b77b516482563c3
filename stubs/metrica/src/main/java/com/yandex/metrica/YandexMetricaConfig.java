// Stand-in for the metrics SDK's configuration (com.yandex.metrica), which no registry serves.
// Holds the settings the app passes to YandexMetrica.activate.
package com.yandex.metrica;

/**
 * Built only through newConfigBuilder. crashReporting and logs stay false unless the builder sets
 * them, and build() copies all three values into final fields.
 */
public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean crashReporting;
    public final boolean logs;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        crashReporting = builder.crashReporting;
        logs = builder.logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean crashReporting;
        private boolean logs;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
