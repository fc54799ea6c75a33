/*
 * Five log levels, declared in the order DISABLE, ERROR, WARNING, INFO, DEBUG.
 */
package unnamed;

public enum LogLevel2 {
    DISABLE, ERROR, WARNING, INFO, DEBUG
}
