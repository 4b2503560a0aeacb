package tax.pdf.form;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * The saved data stream; ints are 4 bytes, big-endian.
 **/
public class BinaryReader extends DataInputStream
{
	/**
	 * DataInputStream does the reading, so readInt takes four bytes, high byte first.
	 */
	public BinaryReader(InputStream in)
	{
		super(in);
	}
}
