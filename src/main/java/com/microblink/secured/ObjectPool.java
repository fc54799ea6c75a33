/*
 * Reuses objects through a bounded stack. acquire pops the top entry, or asks the factory for a
 * new one when the stack is empty. release pushes an object back only while the array has room,
 * and drops it otherwise.
 */
package com.microblink.secured;

public class ObjectPool {

    public PooledObject[] items;
    public PooledObjectFactory factory;
    public int top = -1;

    public final int capacity;

    public ObjectPool(PooledObjectFactory factory, int capacity) {
        this.factory = factory;
        this.items = new PooledObject[capacity];
        // highest index that may hold a pooled object
        this.capacity = capacity - 1;
    }

    public synchronized PooledObject acquire() {
        PooledObject res;
        if (top == -1) {
            res = factory.create();
        } else {
            res = items[top];
            top = top - 1;
        }
        // Fresh and reused objects both get onAcquire before being returned.
        res.onAcquire();
        return res;
    }

    public final synchronized void release(PooledObject pooled) {
        if (pooled == null) {
            return;
        }
        pooled.onRelease();
        if (top < capacity) {
            items[++top] = pooled;
        }
    }
}
