/*
 * Request kinds: UNKNOWN, plus list and item requests for templates and for users.
 */
package unnamed;

public enum RequestId {
    UNKNOWN, LIST_TEMPLATES_ID, ITEM_TEMPLATES_ID, LIST_USER_ID, ITEM_USER_ID
}
