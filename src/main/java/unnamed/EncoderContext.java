package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * Holds all of the information for an ongoing encoding process.
 */
public final class EncoderContext {

  public final String msg;
  public SymbolShapeHint shape;
  public int skipAtEnd;

  public final StringBuilder codewords;

  public int pos;
  public int newEncoding;
  public SymbolInfo symbolInfo;

  public EncoderContext(String msg) {
    // From this point on Strings are not Unicode anymore!
    byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(bytes.length);
    for (int i = 0, c = bytes.length; i < c; i++) {
      char ch = (char) (bytes[i] & 0xff);
      if (ch == '?' && msg.charAt(i) != '?') {
        Logger2.error("Message contains characters outside ISO-8859-1 encoding.");
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }

    this.msg = sb.toString(); //Not Unicode here!
    shape = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    newEncoding = -1;
  }

  /**
   * Looks up a new symbol size unless the current one already holds the given number of codewords.
   */
  public void updateSymbolInfo(int len) {
    SymbolInfo current = this.symbolInfo;
    if (current != null && len <= current.getDataCapacity()) {
      return;
    }
    this.symbolInfo = SymbolInfo.lookup(len, this.shape);
  }

  /**
   * Holds the current message character.
   *
   * @return The text
   */
  public char getCurrentChar() {
    return this.msg.charAt(this.pos);
  }

  public void writeChar(char val) {
    this.codewords.append(val);
  }

  public boolean hasMoreCharacters() {
    return this.pos < this.msg.length() - this.skipAtEnd;
  }
}
