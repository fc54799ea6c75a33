package app.reflect;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Interface that any class that can be put to a bundle should implement
 */
public interface BundleSource extends Serializable
{
	Bundle toBundle();
}
