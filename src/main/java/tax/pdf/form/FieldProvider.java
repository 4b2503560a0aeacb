package tax.pdf.form;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Lets the caller draw its own field in place of a stored one (layout
 * codes 3000 to 3999), and add to each page as it is begun.
 **/
public interface FieldProvider
{
	/**
	 * The default provider returns null when the stored value is too short to cut.
	 */
	FormField createField(int pageNo, FormPageWriter form, FormField field, FieldSpec spec);

	/**
	 * The default provider adds nothing to the page.
	 */
	void onBeginPage(Document doc, PdfWriter writer, PdfContentByte cb, PdfReader reader,
			PageLayout layout, int clientNo, FormPageWriter form, int page);
}
