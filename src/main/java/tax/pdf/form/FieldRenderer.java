package tax.pdf.form;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;

/**
 * Draws a field's value at its place on the page.
 **/
public class FieldRenderer
{
	/** set before each page's fields are drawn */
	public static boolean regenerate = false;

	/**
	 * Draws the value at the spec's x and y, numbers right-aligned and
	 * others left-aligned; an empty value draws nothing.
	 **/
	public static void render(int page, FormField field, FieldSpec spec, PageLayout layout,
			PdfContentByte cb, BaseFont font, PrintOptions options)
	{
		// An empty string is treated as no value, the same as null.
		if(!field.hasValue())
		{
			return;
		}
		int align = (field instanceof NumberField) ? PdfContentByte.ALIGN_RIGHT : PdfContentByte.ALIGN_LEFT;
		cb.beginText();
		// Always 10 points, whatever font is passed.
		cb.setFontAndSize(font, 10);
		// spec.x is the right edge for numbers and the left edge for all other fields.
		cb.showTextAligned(align, field.value, spec.x, spec.y, 0);
		cb.endText();
	}
}
