package com.startapp.simple.bloomfilter.algo;

/**
 * A fixed number of bits, held in whole 64-bit words.
 */
public class OpenBitSet {

	private final long[] bits;

	public OpenBitSet(long numBits) {
		this.bits = new long[(int) ((numBits + 63) >>> 6)];
	}

	public long[] getBits() {
		return bits;
	}

	public int getNumWords() {
		return bits.length;
	}
}
