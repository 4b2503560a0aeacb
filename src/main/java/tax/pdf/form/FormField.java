package tax.pdf.form;

import java.io.IOException;

/**
 * Base of the form fields. A field is stored in the data versions from
 * first to last; older data of another version does not hold it.
 **/
public abstract class FormField implements FieldReader
{
	String name;
	int first;
	int last;
	public boolean enabled = true;
	public String value = null;

	public FormField(String name, int first, int last)
	{
		this.name = name;
		this.first = first;
		this.last = last;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Sets the value read from saved data; page is the page the saved
	 * data names for it, or null.
	 **/
	public void setValue(String value, String page)
	{
		// page is accepted but not kept by this base class.
		this.value = value;
	}

	public boolean hasValue()
	{
		return value != null && value.length() > 0;
	}

	/**
	 * Reads the field's bytes when the data's version holds the field,
	 * else reads nothing.
	 **/
	public void read(BinaryReader rd, int version)
	throws IOException
	{
		// Both bounds are inclusive. A field outside them reads no bytes, so later fields keep
		// their place in the stream.
		if(version >= first && version <= last)
		{
			readValue(rd);
		}
	}

	/**
	 * The older layout stores a 4-byte int, 0 meaning no value.
	 **/
	protected void readValue(BinaryReader rd)
	throws IOException
	{
		int v = rd.readInt();
		// A stored 0 becomes null, so a real zero cannot be told apart from no value.
		value = (v == 0) ? null : Integer.toString(v);
	}
}
