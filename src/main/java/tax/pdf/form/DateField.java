/*
 * A FormField that adds nothing of its own; FieldRenderer draws it left-aligned.
 */
package tax.pdf.form;

public class DateField extends FormField
{
	public DateField(String name, int first, int last)
	{
		super(name, first, last);
	}
}
