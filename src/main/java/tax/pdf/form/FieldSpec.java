package tax.pdf.form;

/**
 * Where a field is drawn: a layout file's field line.
 **/
public class FieldSpec
{
	public int page;
	public int x;
	public int y;
	/**
	 * The layout line's last number; codes 3000 to 3999 go to the FieldProvider.
	 */
	public int code;
	/** the line is marked: fillMarkedFields draws the field */
	public boolean visible;
}
