/*
 * Builds an OpenBitSet of segments times segmentSize bits and fills every word of it from a
 * DataInput.
 */
package com.startapp.simple.bloomfilter.codec;

import com.startapp.simple.bloomfilter.algo.OpenBitSet;

import java.io.DataInput;
import java.io.IOException;

/**
 * Construct and fill bitset of fixed size
 */
public final class FixedBitSetReader extends BitSetReader{

	 public final int segments;
	 public final int segmentSize;
	 
	 public FixedBitSetReader(int segments, int segmentSize){  
		this.segments = segments;
	 	this.segmentSize = segmentSize;
	 }
	 
	@Override
	public final OpenBitSet read(DataInput in) throws IOException {
	  // The capacity is segments times segmentSize, so 4 segments of 64 give 256 bits.
	  final OpenBitSet bitset = new OpenBitSet(this.segments * this.segmentSize);
      // Reads exactly the bitset's word count, so the input must hold that many words.
      BitSetReader.readBits(in, bitset, bitset.getNumWords());
      return bitset;
	}
    
}
