package bits;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {

	/**
	 * Number of bits appended so far. Bits past size in the last word stay zero, because words
	 * start zeroed and appendBit only ever sets bits.
	 */
	private int size;
	private int[] bits;

	public BitArray() {
		this.size = 0;
		this.bits = new int[1];
	}

	BitArray(int[] bits, int size) {
		this.bits = bits;
		this.size = size;
	}

	private void ensureCapacity(int size) {
		// Capacity in bits is the word count times 32, so two words hold 64 bits.
		if (size > bits.length << 5) {
			int[] newBits = wordsFor(size);
			System.arraycopy(bits, 0, newBits, 0, bits.length);
			this.bits = newBits;
		}
	}

	private static int[] wordsFor(int size) {
		// Rounds up to whole words, so 33 bits need 2 words.
		return new int[(size + 31) / 32];
	}

	/**
	 * @param bit bit to set
	 */
	public void appendBit(boolean bit) {
		ensureCapacity(size + 1);
		if (bit) {
			// Bits fill each word from its lowest bit up, so bit 37 is bit 5 of word 1.
			bits[size / 32] |= 1 << (size & 0x1F);
		}
		size++;
	}

	/**
	 * Appends the specified {@link BitArray} bits
	 *
	 * @param other the {@link BitArray} that needs to append
	 */
	public void appendAll(BitArray other) {
		int otherSize = other.size;
		// Grows once up front so the per-bit appends below never reallocate.
		ensureCapacity(size + otherSize);
		for (int i = 0; i < otherSize; i++) {
			appendBit(other.getBit(i));
		}
	}

	/**
	 * Appends the specified {@code int} bits
	 */
	public void appendBits(int value, int numBits) {
		if (numBits < 0 || numBits > 32) {
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		}
		ensureCapacity(size + numBits);
		for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
			// Appends the most significant bit first, so value 5 with numBits 3 appends 1, 0, 1.
			// Bits of value above numBits are ignored.
			boolean bit = ((value >> (numBitsLeft - 1)) & 0x01) == 1;
			appendBit(bit);
		}
	}

	@Override
	public BitArray clone() {
		return new BitArray(bits.clone(), size);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BitArray)) {
			return false;
		}
		BitArray other = (BitArray) o;
		return size == other.size && Arrays.equals(bits, other.bits);
	}

	/**
	 * Gets the specified bit
	 */
	public boolean getBit(int index) {
		return (bits[index / 32] & (1 << (index & 0x1F))) != 0;
	}

	public int getSize() {
		return size;
	}

	public int getSizeInBytes() {
		// Rounds up to whole bytes, so 9 bits give 2 bytes.
		return (size + 7) / 8;
	}

	@Override
	public int hashCode() {
		return 31 * size + Arrays.hashCode(bits);
	}

	/**
	 * Gets the bits
	 */
	public void getBitsAsBytes(int i, byte[] buffer, int offset, int size) {
		// Writes size bytes from 8 * size bits starting at bit i. The first bit read becomes the
		// byte's top bit.
		for (int byteIndex = 0; byteIndex < size; byteIndex++) {
			int value = 0;
			for (int j = 0; j < 8; j++) {
				if (getBit(i)) {
					value |= 1 << (7 - j);
				}
				i++;
			}
			buffer[offset + byteIndex] = (byte)value;
		}
	}

	/**
	 * XORs the specified {@link BitArray} against this {@link BitArray}
	 *
	 * @param other the {@link BitArray} to XOR
	 */
	public void xor(BitArray other) {
		if (size != other.size) {
			throw new IllegalArgumentException("Sizes don't match");
		}
		for (int i = 0; i < bits.length; i++) {
			// The last int could be incomplete (i.e. not have 32 bits in
			// it) but there is no problem since 0 XOR 0 == 0.
			bits[i] ^= other.bits[i];
		}
	}

	@Override
	public String toString() {
		// One character per bit plus a space before each group of 8.
		StringBuilder result = new StringBuilder(size + size / 8 + 1);
		for (int i = 0; i < size; i++) {
			if ((i & 0x07) == 0) {
				result.append(' ');
			}
			result.append(getBit(i) ? 'X' : '.');
		}
		return result.toString();
	}
}
