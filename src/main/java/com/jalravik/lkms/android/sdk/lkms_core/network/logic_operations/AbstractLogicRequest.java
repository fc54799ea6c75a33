/*
 * Serves as the base for request handlers, each of which is bound at construction to one
 * LogicRequest value that it reports through getRequestType. canExecuteRequest works as a match
 * test: it returns normally when the value matches and throws otherwise, so a caller can try
 * handlers in turn and catch the failure to move to the next one.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;

import decoder.CharDecoder;
import decoder.KeyTable;
import app.reflect.StateMixer;
import decoder.StringCursor;

/**
 * Abstract logic request
 *
 */
public abstract class AbstractLogicRequest<ResultType> implements ILogicRequest {
    /**
     * The request type this handler answers to, compared by reference in canExecuteRequest.
     */
    public LogicRequest logicRequest;

    /**
     * AbstractLogicRequest constructor
     * @param logicRequest type of logic request handled by this instance
     */
    public AbstractLogicRequest(LogicRequest logicRequest)
    {
        this.logicRequest = logicRequest;
    }

    @Override
    public void canExecuteRequest(LogicRequest logicRequest) throws IllegalArgumentException {
        if (this.logicRequest != logicRequest) {
            // decode the error message
            int seed = StateMixer.nextIntState();
            // The pattern (~c & s) | (~s & c) is s ^ c, so the key is the seed XOR 0x4c87, cut to
            // 16 bits.
            short key = (short) (~19591 & seed | ~seed & 0x4c87);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                int value = decoder.toValue(codePoint);
                short[] table = KeyTable.table;
                short tableKey = table[index % table.length];
                int offset = key + index;
                // Each code point is lowered by (key + index) XOR a table entry picked cyclically
                // by index, so a text longer than the table reuses its entries from the start.
                decoded[index] = decoder.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                // This carry loop adds 1 to index with only XOR, AND and shift, so index is also
                // the count of decoded characters used as the String length below.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            throw new IllegalArgumentException(new String(decoded, 0, index));
        }
    }

    @Override
    public LogicRequest getRequestType()
    {
        return this.logicRequest;
    }

    public void cancelPreviousNetworkRequest(Context context)
    {

    }
}
