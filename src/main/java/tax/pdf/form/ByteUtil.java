package tax.pdf.form;

public class ByteUtil
{
	/**
	 * Transforms buf in place with the key's bytes, repeated over the
	 * buffer. The same call undoes it; an empty key leaves buf as is.
	 **/
	public static void transform(byte[] buf, byte[] key)
	{
		// Without this return, i % key.length below would divide by zero.
		if(key.length == 0)
		{
			return;
		}
		for(int i = 0; i < buf.length; i++)
		{
			buf[i] ^= key[i % key.length];
		}
	}
}
