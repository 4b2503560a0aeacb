package tax.pdf.form;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

/**
 * The size of each page that a form may have.
 **/
public class PageSizeTable
{
	/**
	 * Ten pages, so layout page numbers run from 1 to 10.
	 */
	public static Rectangle[] sizes = {
		PageSize.LETTER, PageSize.LETTER, PageSize.LETTER, PageSize.LETTER, PageSize.LETTER,
		PageSize.LETTER, PageSize.LETTER, PageSize.LETTER, PageSize.LETTER, PageSize.LETTER
	};
}
