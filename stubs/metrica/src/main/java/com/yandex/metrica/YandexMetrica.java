// Stand-in for the metrics SDK (com.yandex.metrica), which no registry serves. It sends nothing
// anywhere: it records what the app reports (events with their attributes, errors, the user
// profile id) so that the app and its tests can read it back.
package com.yandex.metrica;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every call in static fields under the class lock. clear() empties only the event and error
 * lists, so the config, the tracking flag and the profile id stay across it.
 */
public final class YandexMetrica {

    /** One reported event or error. */
    public static final class Report {
        public final String name;
        public final Map<String, Object> attributes;
        public final Throwable error;

        Report(String name, Map<String, Object> attributes, Throwable error) {
            this.name = name;
            this.attributes = attributes;
            this.error = error;
        }
    }

    private static final List<Report> events = new ArrayList<>();
    private static final List<Report> errors = new ArrayList<>();
    private static YandexMetricaConfig config;
    private static boolean activityAutoTracking;
    private static String userProfileId;

    private YandexMetrica() {
    }

    /**
     * Only keeps the config; the real SDK starts collecting and sending reports on activation.
     */
    public static synchronized void activate(Application application, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static synchronized void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }

    public static synchronized void setUserProfileID(String profileId) {
        userProfileId = profileId;
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(new Report(eventName, Collections.unmodifiableMap(new HashMap<>(attributes)), null));
    }

    public static synchronized void reportError(String message, String details, Throwable error) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("message", details);
        errors.add(new Report(message, attributes, error));
    }

    public static synchronized List<Report> getReportedEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized List<Report> getReportedErrors() {
        return new ArrayList<>(errors);
    }

    public static synchronized YandexMetricaConfig getConfig() {
        return config;
    }

    public static synchronized boolean isActivityAutoTracking() {
        return activityAutoTracking;
    }

    public static synchronized String getUserProfileId() {
        return userProfileId;
    }

    public static synchronized void clear() {
        events.clear();
        errors.clear();
    }
}
