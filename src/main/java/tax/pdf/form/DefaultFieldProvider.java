package tax.pdf.form;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/**
 * The program's provider: a field with layout code 3000+n is drawn as its
 * stored value from character n on (3009 on 123456789RC0001 gives RC0001).
 **/
public class DefaultFieldProvider implements FieldProvider
{
	/**
	 * spec.code already holds n, the code less 3000.
	 **/
	public FormField createField(int pageNo, FormPageWriter form, FormField field, FieldSpec spec)
	{
		// A code past the value's length would make substring throw. A code equal to the length
		// gives an empty part, which draws nothing.
		if(!field.hasValue() || spec.code > field.value.length())
		{
			return null;
		}
		// The part is only ever set here, never read, so size and versions are 0.
		TextField part = new TextField(field.getName(), 0, 0, 0);
		part.setValue(field.value.substring(spec.code), null);
		return part;
	}

	public void onBeginPage(Document doc, PdfWriter writer, PdfContentByte cb, PdfReader reader,
			PageLayout layout, int clientNo, FormPageWriter form, int page)
	{
	}
}
