// Stand-in for the Localytics SDK's profile handler (com.localytics.androidx.ProfilesHandler), written from
// ProfilesLogger: the operation of a profile event and the name it is logged under.
package com.localytics.androidx;

public final class ProfilesHandler {

    private ProfilesHandler() {
    }

    public enum ProfileOperation {
        ASSIGN("assign"),
        DELETE("delete"),
        SETADD("setadd"),
        SETREMOVE("setremove"),
        INCREMENT("increment");

        private final String operationString;

        ProfileOperation(String operationString) {
            this.operationString = operationString;
        }

        public String getOperationString() {
            return operationString;
        }
    }
}
