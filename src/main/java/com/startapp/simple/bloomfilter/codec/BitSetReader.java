package com.startapp.simple.bloomfilter.codec;

import com.startapp.simple.bloomfilter.algo.OpenBitSet;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reads a bitset from its serialized words
 */
public abstract class BitSetReader {

	public abstract OpenBitSet read(DataInput in) throws IOException;

	/** Fills the first numWords words of the bitset in order, one long from the input each. */
	public static void readBits(DataInput in, OpenBitSet bitset, int numWords) throws IOException {
		final long[] words = bitset.getBits();
		for (int i = 0; i < numWords; i++) {
			words[i] = in.readLong();
		}
	}
}
