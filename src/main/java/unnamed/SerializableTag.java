/*
 * Marker interface that extends Serializable and declares no methods of its own.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableTag extends Serializable {
}
