/*
 * Builds and sends named analytics events. A Builder gathers attributes in insertion order,
 * reading the user id from Settings and a transaction id from a Cache that it seeds on first use.
 * build() copies that map into an unmodifiable one, so each built event stays fixed while the
 * builder can go on changing. send() passes the name and the frozen attributes to
 * Analytics.tagEvent.
 */
package com.dramevik.mid.analytics;

import com.dramevik.android.commons.cache.Cache;
import com.dramevik.mobileid.common.configuration.Settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An analytics event: a name and its attributes, sent through {@link Analytics}.
 */
public final class GenericEvent {
    /**
     * Cache key for the shared transaction id; every builder given the same cache reuses the
     * stored id while the entry remains.
     */
    static final String TRANSACTION_ID_KEY = "analytics_transaction_id";
    static final String ATTRIBUTE_TRANSACTION_ID = "Transaction ID";
    static final String ATTRIBUTE_USER_ID = "User ID";
    static final String ATTRIBUTE_REQUEST_TIME = "Request Time";
    static final String ATTRIBUTE_RETRIES = "Retries";
    static final String ATTRIBUTE_CODE = "Error Code";
    static final String ATTRIBUTE_ERROR = "Error";

    private final Analytics analytics;
    private final String name;
    private final Map<String, String> attributes;

    private GenericEvent(Analytics analytics, String name, Map<String, String> attributes) {
        this.analytics = analytics;
        this.name = name;
        // Copying before wrapping means later puts on the builder's map, which
        // Builder.getAttributes exposes, cannot change this event.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    /** Sends the event with its attributes. */
    public void send() {
        analytics.tagEvent(name, attributes);
    }

    public static final class Builder {
        private final Settings settings;
        private final Analytics analytics;
        private final String name;
        private final Map<String, String> attributes = new LinkedHashMap<>();

        public Builder(Settings settings, Analytics analytics, String name) {
            this.settings = settings;
            this.analytics = analytics;
            this.name = name;
        }

        /**
         * Returns the live map, so entries put here directly also go into the next build.
         */
        public Map<String, String> getAttributes() {
            return attributes;
        }

        /** Adds the id the user is enrolled under. */
        public Builder addUserId() {
            attributes.put(ATTRIBUTE_USER_ID, settings.getUser().getUserId());
            return this;
        }

        /** Adds the time in milliseconds that passed since {@code startTime}. */
        public Builder addRequestTime(long startTime) {
            // Elapsed time against the same clock as startTime; a start taken 250 ms earlier
            // records "250".
            attributes.put(ATTRIBUTE_REQUEST_TIME, String.valueOf(System.currentTimeMillis() - startTime));
            return this;
        }

        /** Adds the number of retries; a negative count means none was passed. */
        public Builder addRetriesCount(int retries) {
            // Zero is still recorded; -1 leaves the Retries attribute out.
            if (retries >= 0) {
                attributes.put(ATTRIBUTE_RETRIES, String.valueOf(retries));
            }
            return this;
        }

        public Builder addCodeAndError(int code, String message) {
            // The code is always written; a null message leaves out Error, or keeps any Error an
            // earlier call put there.
            attributes.put(ATTRIBUTE_CODE, String.valueOf(code));
            if (message != null) {
                attributes.put(ATTRIBUTE_ERROR, message);
            }
            return this;
        }

        /** Adds the id of the current transaction, starting one in the cache when there is none yet. */
        public Builder addTransactionId(Cache cache) {
            String transactionId = cache.get(TRANSACTION_ID_KEY);
            // On the first call for a cache a random UUID is stored; later calls read that same
            // value back.
            if (transactionId == null) {
                transactionId = UUID.randomUUID().toString();
                cache.set(TRANSACTION_ID_KEY, transactionId);
            }
            attributes.put(ATTRIBUTE_TRANSACTION_ID, transactionId);
            return this;
        }

        public GenericEvent build() {
            // Each build takes its own copy, so one builder can produce several independent
            // events.
            return new GenericEvent(analytics, name, attributes);
        }
    }
}
