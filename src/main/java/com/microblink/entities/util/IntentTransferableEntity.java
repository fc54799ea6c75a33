package com.microblink.entities.util;

import android.content.Intent;
import android.os.Parcel;

import com.microblink.entities.Entity;
import com.microblink.intent.IntentTransferable;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * An abstract class wrapping the Entity so it can be transferred over intent.
 */
public abstract class IntentTransferableEntity<E extends Entity> extends IntentTransferable<IntentTransferableEntity<E>> {

    public E entity;

    public IntentTransferableEntity() { }

    public IntentTransferableEntity(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Create an object given the entity which needs to be transferred.
     * @param entity
     * Entity to be transferred
     */
    public IntentTransferableEntity(E entity) {
        if (entity != null) {
            this.entity = entity;
        } else {
            // decode the error message
            short key = (short) (MersenneRandom.computeSeed() ^ 0xffffe56b);
            short step = (short) (MersenneRandom.computeSeed() ^ 0xffffa272);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                short mask = KeyTable.keys[count % KeyTable.keys.length];
                codes[count] = transform.fromValue((mask ^ (key + key + count * step)) + value);
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
    }

    /**
     * Get the Entity saved in this intent bundle
     * @return The Entity saved in this intent bundle.
     */
    public final E getEntity() {
        return entity;
    }

    /**
     * Reads transferable data from the given {@link Parcel}
     * @param in
     * {@link Parcel} instance that was passed to {@link IntentTransferableEntity#IntentTransferableEntity(Parcel)} constructor
     */
    @Override
    public void readFromParcel(Parcel in) {
        entity = in.readParcelable(IntentTransferableEntity.class.getClassLoader());
        super.readFromParcel(in);
    }

    /**
     * Writes transferable data to the given {@link Parcel}. Throws IllegalStateException if the entity is null.
     * @param dest
     * {@link Parcel} instance that was given in {@link android.os.Parcelable#writeToParcel(Parcel, int)}
     * @param flags additional flags about how the object should be written. May be 0 or {@link android.os.Parcelable#PARCELABLE_WRITE_RETURN_VALUE}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (entity != null) {
            dest.writeParcelable(entity, flags);
        } else {
            // decode the error message
            short key = (short) (RandomBits.intSeed() ^ 0xffffa93d);
            short step = (short) (RandomBits.intSeed() ^ 0xffffe37b);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                codes[count] = transform.fromValue((count * step ^ key) + value);
                count++;
            }
            throw new IllegalStateException(new String(codes, 0, count));
        }
        super.writeToParcel(dest, flags);
    }

    /**
     * Implementation of mergeFrom of the IntentTransferable class.
     * This implementation merges the given IntentTransferableEntity into this IntentTransferableEntity.
     * @param other
     * IntentTransferableEntity instance which must be merged into this instance
     */
    @Override
    public void mergeFrom(IntentTransferableEntity<E> other) {
        if (entity == null) {
            entity = other.entity;
        } else {
            entity.consumeResultFrom(other.entity);
        }
    }

    /**
     * Overrides the base saveToIntent method from IntentTransferable. This method throws with IllegalStateException
     * if the {@link IntentTransferableEntity#entity} is null.
     * @param intent
     * {@link Intent} instance where the object shall be saved.
     */
    @Override
    public void saveToIntent(Intent intent) {
        if (entity == null) {
            throw new IllegalStateException(CodecUtils.decodeWithOffset("", (short) (SeedVault.getCachedHashCode() ^ 0x31dd)));
        }
        super.saveToIntent(intent);
    }
}
