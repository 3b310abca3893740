package unnamed;

public final class EncodingMode extends ViewTextHelper {
    public final int variant;

    public EncodingMode(int i) {
        super(6);
        this.variant = i;
    }

    @Override
    public final int getBaseValue() {
        switch (this.variant) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void encodeAll(EncoderContext encoderContext) {
        switch (this.variant) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (encoderContext.hasMoreCharacters()) {
                    char currentChar = encoderContext.getCurrentChar();
                    encoderContext.pos++;
                    encodeChar(currentChar, sb);
                    if (sb.length() % 3 == 0) {
                        ViewTextHelper.encodeTriplet(encoderContext, sb);
                        if (ObjectsUtil.lookAheadTest(encoderContext.pos, 3, encoderContext.msg) != 3) {
                            encoderContext.newEncoding = 0;
                            break;
                        }
                    }
                }
                flushRemainder(encoderContext, sb);
                return;
            default:
                super.encodeAll(encoderContext);
                return;
        }
    }

    @Override
    public void flushRemainder(EncoderContext encoderContext, StringBuilder sb) {
        switch (this.variant) {
            case 1:
                StringBuilder sb2 = encoderContext.codewords;
                encoderContext.updateSymbolInfo(sb2.length());
                int length = encoderContext.symbolInfo.getDataCapacity() - sb2.length();
                int length2 = sb.length();
                encoderContext.pos -= length2;
                int length3 = encoderContext.msg.length() - encoderContext.skipAtEnd;
                int i = encoderContext.pos;
                if (length3 - i > 1 || length > 1 || length3 - i != length) {
                    encoderContext.writeCodeword('\u00fe');
                }
                if (encoderContext.newEncoding < 0) {
                    encoderContext.newEncoding = 0;
                    return;
                }
                return;
            default:
                super.flushRemainder(encoderContext, sb);
                return;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch (this.variant) {
            case 0:
                if (c == ' ') {
                    sb.append('\u0003');
                    return 1;
                }
                if (c >= '0' && c <= '9') {
                    sb.append((char) ((c - '0') + 4));
                    return 1;
                } else if (c >= 'a' && c <= 'z') {
                    sb.append((char) ((c - 'a') + 14));
                    return 1;
                } else if (c < ' ') {
                    sb.append('\0');
                    sb.append(c);
                    return 2;
                } else if (c >= '!' && c <= '/') {
                    sb.append('\u0001');
                    sb.append((char) (c - '!'));
                    return 2;
                } else if (c >= ':' && c <= '@') {
                    sb.append('\u0001');
                    sb.append((char) ((c - ':') + 15));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    sb.append('\u0001');
                    sb.append((char) ((c - '[') + 22));
                    return 2;
                } else if (c == '`') {
                    sb.append('\u0002');
                    sb.append((char) (c - '`'));
                    return 2;
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append('\u0002');
                    sb.append((char) ((c - 'A') + 1));
                    return 2;
                } else if (c >= '{' && c <= 127) {
                    sb.append('\u0002');
                    sb.append((char) ((c - '{') + 27));
                    return 2;
                } else {
                    sb.append("\u0001\u001e");
                    return 2 + encodeChar((char) (c - 128), sb);
                }
            default:
                if (c == '\r') {
                    sb.append('\0');
                } else if (c == '*') {
                    sb.append('\u0001');
                } else if (c == '>') {
                    sb.append('\u0002');
                } else if (c == ' ') {
                    sb.append('\u0003');
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) ((c - '0') + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) ((c - 'A') + 14));
                } else {
                    ObjectsUtil.illegalCharacter(c);
                    throw null;
                }
                return 1;
        }
    }
}
