/*
 * A FormField with nothing added: it reads a 4-byte int as FormField does and is drawn
 * left-aligned.
 */
package tax.pdf.form;

public class ListField extends FormField
{
	public ListField(String name, int first, int last)
	{
		super(name, first, last);
	}
}
