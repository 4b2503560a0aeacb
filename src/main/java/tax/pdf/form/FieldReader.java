package tax.pdf.form;

import java.io.IOException;

/**
 * A field that reads its own bytes from older saved data.
 **/
public interface FieldReader
{
	/**
	 * version is the int read first from the data's stream.
	 */
	void read(BinaryReader rd, int version) throws IOException;
}
