/*
 * FieldRenderer right-aligns this type's values at the spec's x; everything else comes from
 * FormField.
 */
package tax.pdf.form;

public class NumberField extends FormField
{
	public NumberField(String name, int first, int last)
	{
		super(name, first, last);
	}
}
