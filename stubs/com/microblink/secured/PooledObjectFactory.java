// Stand-in for the document-scanning SDK's PooledObjectFactory (com.microblink.secured.PooledObjectFactory): makes the objects of an ObjectPool (written from ObjectPool).
package com.microblink.secured;

public interface PooledObjectFactory {

    PooledObject create();
}
