/*
 * Declares a byte sink that is also an NIO WritableByteChannel, exposing its Buffer2 and writers
 * for byte arrays, numbers, UTF-8 text and ByteStrings that return a BufferedSink so calls can be
 * chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends ByteSink, WritableByteChannel {
   Buffer2 buffer();

   @Override
   void flush();

   BufferedSink writeSegment(int count, byte[] source);

   BufferedSink writeLongLe(long value);

   BufferedSink write(byte[] source);

   BufferedSink writeUtf8(String string);

   BufferedSink writeByte(int value);

   BufferedSink writeLong(long value);

   BufferedSink writeShort(int value);

   BufferedSink writeIntLe(int value);

   BufferedSink writeInt(int value);

   BufferedSink writeDecimalLong(long value);

   /**
    * Returns a long instead of the sink, so it cannot be chained further.
    */
   long writeAll(ReadableSource source);

   BufferedSink writeByteString(ByteString byteString);
}
