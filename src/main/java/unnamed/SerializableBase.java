/*
 * Abstract base whose subclasses become serializable through the SerializableTag interface.
 */
package unnamed;

public abstract class SerializableBase implements SerializableTag {
}
