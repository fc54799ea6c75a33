/*
 * Declares an empty public class that may be extended and has no members.
 */
package app.reflect;

public class MarkerBase {

}
