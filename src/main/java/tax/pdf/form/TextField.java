package tax.pdf.form;

import java.io.IOException;

public class TextField extends FormField
{
	int size;

	public TextField(String name, int size, int first, int last)
	{
		super(name, first, last);
		this.size = size;
	}

	/**
	 * The older layout stores size bytes of text, padded with zero bytes.
	 **/
	protected void readValue(BinaryReader rd)
	throws IOException
	{
		// All size bytes are always read, whatever the text's length, so the next field starts
		// right after them.
		byte[] buf = new byte[size];
		rd.readFully(buf);
		int len = 0;
		// Stops at the first zero byte; a buffer with no zero keeps all size characters.
		while(len < size && buf[len] != 0)
		{
			len++;
		}
		value = new String(buf, 0, len, "ISO-8859-1");
	}
}
