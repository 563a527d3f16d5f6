/*
 * Four error correction levels, each with a two-bit code from getBits; the codes run M 0, L 1, H
 * 2, Q 3.
 */
package qr.correction;

public enum ErrorCorrectionLevel {
  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  // Levels indexed by their bit values
  private static final ErrorCorrectionLevel[] BY_BITS = {M, L, H, Q};

  private final int bits;
  private ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }
  public int getBits() {
    return bits;
  }
}
