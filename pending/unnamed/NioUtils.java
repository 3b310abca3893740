/*
 * Shared charset and empty-buffer constants, a long-to-int hash, and a null check that reports
 * through CrashReportContinuation.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class NioUtils
{
	public static final Charset UTF8=Charset.forName("UTF-8");
	public static final byte[] EMPTY_BYTES=new byte[0];
	public static final ByteBuffer EMPTY_BUFFER=ByteBuffer.wrap(EMPTY_BYTES);
	static
	{
		Charset.forName("US-ASCII");
		Charset.forName("ISO-8859-1");
		ProtoReader.newCodedInput(EMPTY_BYTES,0,0,false);
	}
	
	/**
	 * Folds the high 32 bits into the low 32 with XOR; e.g. 0x100000001L gives 0x100000000, which
	 * casts to 0.
	 */
	public static int hashLong(long x)
	{
		return (int)(x^(x >>> 32));
	}
	public static void checkNotNull(Object arg, String message)
	{
		if (arg == null)
		{
			CrashReportContinuation.throwNullPointer(message);
		}
	}
}
