/*
 * Declares an empty class with no fields or methods.
 */
package app.reflect;

public class Placeholder
{
}
