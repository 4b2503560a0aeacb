package tax.pdf.form;

import java.util.ArrayList;

/**
 * Holds the fields of a form in the order they are added.
 **/
public class FieldBase
{
	protected ArrayList fields = new ArrayList();

	/**
	 * Returns the field with the given name, or null.
	 **/
	public FormField findField(String name)
	{
		// The first field with the name wins when names repeat.
		for(int i = 0; i < fields.size(); i++)
		{
			FormField field = (FormField)fields.get(i);
			if(field.getName().equals(name))
			{
				return field;
			}
		}
		return null;
	}
}
