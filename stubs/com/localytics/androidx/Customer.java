// Stand-in for the Localytics SDK's customer (com.localytics.androidx.Customer), written from
// com.dortavan.eid.analytics.ExternalAnalytics: a customer id built with Customer.Builder.
package com.localytics.androidx;

public final class Customer {

    private final String customerId;

    private Customer(String customerId) {
        this.customerId = customerId;
    }

    public static final class Builder {
        private String customerId;

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Customer build() {
            return new Customer(customerId);
        }
    }
}
