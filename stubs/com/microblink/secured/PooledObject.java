// Stand-in for the document-scanning SDK's PooledObject (com.microblink.secured.PooledObject): an object an ObjectPool hands out and takes back (written from ObjectPool).
package com.microblink.secured;

public interface PooledObject {

    void onAcquire();

    void onRelease();
}
