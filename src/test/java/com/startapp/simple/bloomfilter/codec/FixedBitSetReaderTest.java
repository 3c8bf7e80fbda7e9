/*
 * Feeds FixedBitSetReader longs written with DataOutputStream, then checks it returns them word
 * for word in order and that input with too few longs fails.
 */
package com.startapp.simple.bloomfilter.codec;

import static org.junit.Assert.assertArrayEquals;

import com.startapp.simple.bloomfilter.algo.OpenBitSet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

public class FixedBitSetReaderTest {

    /**
     * writeLong and readLong use the same 8-byte big-endian form, so every value comes back
     * unchanged.
     */
    private static DataInputStream longs(long... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (long value : values) {
            out.writeLong(value);
        }
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void readsOneLongPerWordInOrder() throws IOException {
        // The values cover the lowest bit, all 64 bits, the sign bit alone and a plain number, so
        // any shift or sign slip would show.
        long[] words = {1L, -1L, 0x8000000000000000L, 42L};
        OpenBitSet bits = new FixedBitSetReader(4, 64).read(longs(words));
        assertArrayEquals(words, bits.getBits());
    }

    @Test(expected = EOFException.class)
    public void shortInputFails() throws IOException {
        // Three longs are only 24 bytes, one word short of the four the first test reads, so
        // readLong runs out and throws EOFException.
        new FixedBitSetReader(4, 64).read(longs(1L, 2L, 3L));
    }
}
