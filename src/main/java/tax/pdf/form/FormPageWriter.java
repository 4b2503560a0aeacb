package tax.pdf.form;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import tax.xml.XmlElement;
import tax.xml.XmlParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Abstract base class for form writing.  Derived classes
 * have definitions of each field on the form. This class
 * reads the field values and writes each field according
 * to the coordinates specified in a PageLayout object.
 **/
public abstract class FormPageWriter extends FieldBase
{
	protected PagePainter nextStage = null;
	int kind = 0;
	public FormPageWriter()
	{
	}


	public void setNextStage(PagePainter next)
	{
		nextStage = next;
	}

	public void renderNext(Document doc, 
							 PdfWriter w, 
							 PdfContentByte cb, 
							 BaseFont headerFont, 
							 BaseFont baseFontSmall,
							 PrintOptions options)
	{
		if(nextStage != null)
		{
			nextStage.paint(doc, w, cb, headerFont,
					baseFontSmall, options);
			nextStage.finish();			
		}
	}

	public void setKind(int k)
	{
		kind = k;
	}
	public int getKind()
	{
		return kind;
	}	

	// from this version on the fields are stored as
	// encoded xml; older versions are read field by field.
	public static int versionThreshold = 66032;
	/**
	 * Rotation of the current page in degrees (0, 90 or -90),
	 * set when the page is begun.
	 **/
	int rotation = 0;
	/**
	 * Returns the stored length on success, the non-positive length as is when no block follows, 0
	 * when the XML has no root, and -10 when decoding or parsing fails.
	 */
	protected int readFieldValues(BinaryReader rd, int version, String password)
	throws IOException
	{
		int len = rd.readInt();
		// A zero or negative length means no field block follows, so nothing more is read from the
		// stream.
		if(len <= 0)
		{
			return len;
		}
		byte[] buf = readBlock(rd, len);
		
		// decode the buffer with the password.
		byte[] pw = password.getBytes();
		// The block is decoded in place with the password bytes and must be decoded before it can
		// be parsed as XML.
		ByteUtil.transform(buf, pw);
		
		XmlElement root;
		try
		{
			ByteArrayInputStream bis = new ByteArrayInputStream(buf);
			XmlParser prs = XmlParser.parse(bis);
			root = prs.getRoot();
			if(root == null)
			{
				return 0;
			}
			
			Enumeration kids = root.getChildren();
			while(kids.hasMoreElements())
			{
				XmlElement kid = (XmlElement)kids.nextElement();
				// Each child carries the field name in "n" and an optional page in "p". Children
				// without a name, or whose name matches no field, are skipped.
				String key = kid.getAttribute("n");
				if(key == null)
				{
					continue;
				}
				
				String pageNo = kid.getAttribute("p");
				FormField fld = findField(key);
				if(fld != null)
				{
					String val = "";
					try
					{
						// The value is the text of the first child element. A missing child
						// throws, which leaves the value as the empty string.
						XmlElement gkid = (XmlElement)kid.getChildren().nextElement();
						val = gkid.getText();
						if(val == null)
						{
							val = "";
						}
						
					}
					catch(Exception ex2)
					{
						// a field without text gets an empty value
					}
					// The value is trimmed before it is stored, so surrounding whitespace from the
					// XML never reaches the field.
					fld.setValue(val.trim(), pageNo);
				}
			}
		}
		catch(Exception ex)
		{
			return -10;
		}
		return len;
	}


	// reads len bytes in steps, so the buffer only grows with the data present.
	private static byte[] readBlock(BinaryReader rd, int len)
	throws IOException
	{
		// For example, a len of 20000 is read as 8192, 8192 and then a final chunk of 3616 bytes.
		int step = Math.min(len, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(step);
		byte[] chunk = new byte[step];
		int remaining = len;
		while(remaining > 0)
		{
			// The last chunk is shrunk so that readFully never consumes bytes past the block.
			if(remaining < chunk.length)
			{
				chunk = new byte[remaining];
			}
			rd.readFully(chunk);
			out.write(chunk, 0, chunk.length);
			remaining -= chunk.length;
		}
		return out.toByteArray();
	}

	public void readSection(BinaryReader rd, int version, String password)
	throws IOException
	{
		// Older data has no length prefix. Each field reads its own bytes in list order, so the
		// order of the fields list must match the stored layout.
		if(version < versionThreshold)
		{
			for(Iterator it = fields.iterator(); it.hasNext(); )
			{
				FieldReader field = (FieldReader)it.next();
				field.read(rd, version);
			}
		}
		else if(readFieldValues(rd, version, password) == -10)
		{
			throw new IOException("cannot read the field block: wrong password or damaged data");
		}
		// readExtra runs after the field values in both formats, so any extra data always follows
		// the field section.
		readExtra(rd, version);
	}

	/// a hook for reading more values.
	// intended to be implemented by the
	// derived class.
	protected void readExtra(BinaryReader rd, int version)
	throws IOException
	{
	}

	// fields with codes 6200 and 2100 are shown on every page.
	private boolean isVisibleFor(int pageNo, FieldSpec spec)
	{
		// A field with no layout entry is never visible.
		if(spec == null)
		{
			return false;
		}
		else if(spec.page != pageNo && 
				spec.code != 6200 &&
				spec.code != 2100)
		{
			return false;
		}
		return true;
	}

	private boolean usesFallbackFont(int pageNo, 
			FormField field, PrintOptions options)
	{
		// Outside legacy mode every field uses the fallback font, and in legacy mode every
		// non-number field keeps the main font.
		boolean ret = true;
		if(options.isLegacyMode())
		{
			if(field instanceof NumberField)
			{
				boolean hasVal = (field.value != null && 
						!"".equals(field.value));

				ret = false;
				if(hasVal)
				{
					// In legacy mode number fields keep the main
					// font when the value is below 1000 or one
					// of 9369 and 9946.
					try
					{
						int intVal = Integer.parseInt(field.value);
						// For example, "950" and "9369" keep the main font, while "1500" switches
						// to the fallback font.
						ret = !(intVal < 1000 || intVal == 9369 || intVal == 9946);
					}
					catch(Exception ex)
					{
						// unparsable values keep the main font
					}
				}
			}
		}
		return ret;
	}

	private void writeFormFields(FieldProvider dynField, int pageNo, int page, PdfContentByte cb,
			PageLayout pageTemplate, boolean testMode,
			BaseFont baseFont,
			BaseFont baseFontSmall,
			PrintOptions options)
	{
		Iterator it = fields.iterator();

		// The flag is set once before the loop, for every field of the page.
		FieldRenderer.regenerate = true;

		while(it.hasNext())
		{
			FormField field = (FormField)it.next();
			FieldSpec spec = pageTemplate.getSpec(field.getName());
			// Fields without a layout entry or that are disabled are never drawn.
			if(spec == null || !field.enabled)
			{
				continue;
			}

			if(!isVisibleFor(page, spec))
			{
				continue;
			}

			try
			{
				if(options.debug)
				{
					System.out.println("fldinfo "+field.getName());
				}
				// If the field code is in the "special"
				// range, then create a virtual form field 
				// and render that. 

				FormField vField = null;
				// A code from 3000 to 3999 is reduced to its offset within that range, here 3000
				// to 3999 becoming 0 to 999, while the provider creates the field that is drawn
				// in place of the stored one; the layout keeps its code for later renders.
				if(spec.code >= 3000 && spec.code < 4000)
				{
					spec.code -= 3000;
					vField = dynField.createField(pageNo,this,field, spec);
					spec.code += 3000;
					if(vField != null)
					{
						FieldRenderer.render(page, vField, spec, pageTemplate, cb, baseFont, options);
					}
				}
				else
				{
					// The fallback font is only considered in test mode, so normal output always
					// uses baseFont.
					boolean fallback = testMode && usesFallbackFont(pageNo, field, options);
					BaseFont useFont = fallback ? baseFontSmall : baseFont;
					FieldRenderer.render(page, field, spec, pageTemplate, cb, useFont, options);
				}
			}
			catch(Exception ex)
			{
				// A failing field is skipped so the remaining fields on the page are still drawn.
				// The error is printed only in debug mode.
				if(options.debug)
				{
					ex.printStackTrace(System.out);
				}
			}
		}
	}

            protected int beginPage(FieldProvider dynField, Document doc, PdfWriter writer, PdfContentByte cb, PrintOptions options, PdfReader rfile,
            PageLayout pageTemplate, int clientNo, int page) 
            throws DocumentException
            {
                boolean debug = false;

		// Page numbers are 1-based here, and the layout arrays are indexed with page-1.
		Rectangle pageSize = rfile.getPageSize(page);
             
	       	doc.setPageSize(pageSize);
		doc.newPage();
		if(debug)
		    System.out.println("beginPage() line312 ");


		PdfImportedPage pg = writer.getImportedPage(rfile, page);
		if(debug)
		    System.out.println("beginPage() line318 ");

		// The imported page is drawn before the rotation is applied, so only the content drawn
		// after it uses the turned coordinates.
		cb.addTemplate(pg, 1f, 0, 0, 1f, 0, 0);
		rotation = 0;
		// rotate the coordinate system for turned pages.
		if(page <= PageSizeTable.sizes.length)
		{
		    if(pageTemplate.rotations[page-1] == -90)
		    {
			rotation = -90;
			cb.concatCTM(0, -1, 1, 0, pageTemplate.offsetX[page-1], pageTemplate.offsetY[page-1]);
		    }
		    else if(pageTemplate.rotations[page-1] == 90)
		    {
			rotation = 90;
			cb.concatCTM(0, 1, -1, 0, pageTemplate.offsetX[page-1], pageTemplate.offsetY[page-1]);
		    }
		}


		if(debug)
		    System.out.println("beginPage() line344 ");

		if(dynField != null)
		{
			// The provider is called after the rotation is set, so it draws in the same coordinate
			// system as the fields.
			dynField.onBeginPage(doc, writer, cb, rfile, pageTemplate, clientNo, this, page);
			if(debug)
			    System.out.println("beginPage() line358 ");
		}

		return 0;

            }
	void writeHeaderText(Document doc, PdfContentByte cb, BaseFont baseFontSmall,
			PrintOptions options, PageLayout pageTemplate, int page)
	{
		// This relies on beginPage having set the page size and the rotation field for this page.
		Rectangle rect = doc.getPageSize();
		float ph = rect.height();
		float pw = rect.width();

		cb.beginText();
		cb.setFontAndSize(baseFontSmall,8);

		// header and footer
		String logo = options.getOption("logo");
		if(options.showLogo && logo != null)
			cb.showTextAligned( PdfContentByte.ALIGN_LEFT, logo, 20 , ph - 7, 0);
		String companyName = options.getOption("name");
		if(options.showName && companyName != null)
		{
			// Only a 90 degree page moves the name. A -90 degree page uses the same position as an
			// unrotated page.
			if(rotation == 90)
			{
				cb.showTextAligned( PdfContentByte.ALIGN_LEFT, companyName, 27, pw - 85, 0);
			}
			else
			{
				cb.showTextAligned( PdfContentByte.ALIGN_LEFT, companyName, 50, ph - 7, 0);
			}
		}

		String ver = options.getOption("version");
		if(ver != null)
		{
			cb.setFontAndSize(baseFontSmall,10);
			// The -90 case and the unrotated case print the version at the same spot, and only a
			// 90 degree page places it at y -65.
			if(pageTemplate.rotations[page-1] == -90)
			{
				cb.showTextAligned( PdfContentByte.ALIGN_RIGHT, ver, 300, 10, 0);
			}
			else if(pageTemplate.rotations[page-1] == 90)
			{
				cb.showTextAligned( PdfContentByte.ALIGN_RIGHT, ver, 300, -65, 0);
			}
			else
			{
				cb.showTextAligned( PdfContentByte.ALIGN_RIGHT, ver, 300, 10, 0);
			}
		}


		// end of header / footer
		cb.endText();
	}

	/**
	 * endPage -- called after all fields are written.
	 * this can easily be overridden.
	 **/
	protected int endPage(PdfContentByte cb)
	{
		return 0;
	}
	/**
	 * This passes page as both the template page and the client page.
	 */
	public void writePage(FieldProvider dynField, Document doc, PdfWriter writer, PdfContentByte cb, boolean testMode,
			BaseFont baseFont, BaseFont baseFontSmall, PdfReader rfile,
			PageLayout pageTemplate, int tax_year, int page,
			PrintOptions options, boolean showHeaderText) 
	throws DocumentException
	{
		writePageData(dynField, doc, writer, cb, testMode,
				baseFont, baseFontSmall, rfile,
				pageTemplate, tax_year, page, page, options, 
				showHeaderText);
	}

	/**
	 * Write data to a particular page.
	 **/
	public void writePageData(FieldProvider dynField, Document doc, PdfWriter writer, PdfContentByte cb, boolean testMode,
			BaseFont baseFont, BaseFont baseFontSmall, PdfReader rfile,
			PageLayout pageTemplate, 
			int tax_year, int page, int clientPage, 
			PrintOptions options, boolean showHeaderText) 
	throws DocumentException
	{
		if(options.debug)
		{
			System.out.println("writeDataToPDFPage() line434 "+clientPage);
		}

		// Here clientNo receives tax_year.
		beginPage(dynField, doc, writer, cb, options, rfile,pageTemplate,
				tax_year, page);
		if(options.debug)
		{
			System.out.println("writeDataToPDFPage() line442 "+clientPage);
		}

		// The header is drawn with baseFont, not with the small font.
		if(showHeaderText)
		{
			writeHeaderText(doc, cb, baseFont, options, pageTemplate, page);
		}

		if(options.debug)
		{
			System.out.println("writeFormFieldsToPDFPage() begin "+clientPage);
		}
		// The tax_year argument fills the pageNo parameter of writeFormFields, and clientPage is
		// the page used for the visibility check.
		writeFormFields(dynField, tax_year, clientPage, cb, pageTemplate, testMode, baseFont, baseFontSmall, options); 

		if(options.debug)
		{
			System.out.println("writeFormFieldsToPDFPage() end "+clientPage);
		}
		// The order is begin page, header, fields, then end page. The fields need the coordinate
		// system that beginPage sets up.
		endPage(cb);

		if(options.debug)
			System.out.println("writeDataToPDFPage() end "+clientPage);

	}

	/**
	 * Write form fields to a page, without the fallback font.
	 *
	 * @param dynField the provider
	 * @param doc the document object
	 * @param cb -- content byte of the page
	 * @param baseFont -- The font to use for rendering text.
	 * @param baseFontSmall -- A font to use for small lines.
	 * @param pageTemplate -- position of each field
	 **/
	public void writePageSimple(FieldProvider dynField, Document doc, PdfWriter writer, PdfContentByte cb, 
			BaseFont baseFont, BaseFont baseFontSmall, PdfReader rfile,
			PageLayout pageTemplate, int tax_year, int page,
			int clientPage, PrintOptions options,
			boolean showHeaderText) 
	throws DocumentException
	{
		// Test mode is false here, so the fallback font is never chosen.
		writePageData(dynField, doc, writer, cb, false,
			baseFont, baseFontSmall, rfile,
			pageTemplate, tax_year,
			page, clientPage,
			options, showHeaderText);
	}

	/**
	 * Write the fields from the form to every page of the pdf.
	 *
	 * @param dynField -- Allows the client to create a custom field
	 * 	instead of going with the statically defined standard field.
	 * @param doc the document object
	 * @param cb -- content byte of the page
	 * @param baseFont -- The font to use for rendering text.
	 * @param blankPdf -- the pdf file to import pages from.
	 * @param layoutFile -- file giving the position of each field.
	 * @return 0, or -1 if the layout could not be loaded.
	 **/
	public int fillAllPages(FieldProvider dynField, Document doc, PdfWriter writer, PdfContentByte cb, 
			BaseFont baseFont, PrintOptions options,String blankPdf, String layoutFile, 
			int version, int pageOffset)
	throws DocumentException, IOException
	{
		PdfReader rfile = new PdfReader(blankPdf);
		PageLayout pageTemplate = new PageLayout();

		// A layout that fails to load stops the method before any page is started.
		if(pageTemplate.load(layoutFile) != 0)
		{
			return -1;
		}


		int numPages = rfile.getNumberOfPages();
		for(int page = 1; page <= numPages; page++)
		{
			beginPage(dynField, doc, writer, cb, options, rfile,
					pageTemplate,version,page);

			writeHeaderText(doc, cb, baseFont, options, pageTemplate, page);

			// Test mode is on, but both fonts are baseFont, so a field needing the fallback font
			// still gets the same font.
			writeFormFields(dynField, version,page, cb, pageTemplate, true, baseFont, baseFont, options);

			endPage(cb);
		}


		return 0;
	}

	/**
	 * Write the visible fields from the form to the first page of the pdf.
	 *
	 * @param dynField -- Allows the client to create a custom field
	 * 	instead of going with the statically defined standard field.
	 * @param doc the document object
	 * @param cb -- content byte of the page
	 * @param baseFont -- The font to use for rendering text.
	 * @param blankPdf -- the pdf file to import pages from.
	 * @param layoutFile -- file giving the position of each field
	 * @return 0, or -1 if the layout could not be loaded or the pdf has no pages.
	 **/
	public int fillMarkedFields(FieldProvider dynField, Document doc, PdfWriter writer, PdfContentByte cb, 
			BaseFont baseFont, PrintOptions options,
			String blankPdf, String layoutFile, 
			int version, int pageOffset)
	throws DocumentException, IOException
	{
		PdfReader rfile = new PdfReader(blankPdf);
		PageLayout pageTemplate = new PageLayout();

		if(pageTemplate.load(layoutFile) != 0)
		{
			return -1;
		}

		int numPages = rfile.getNumberOfPages();
		if(numPages < 1)
		{
			return -1;
		}

		Iterator it = fields.iterator();
		// Write each visible field to the
		// first page

		boolean first = true;
		// The first page is begun lazily, on the first visible field only. When no field is
		// visible, no page is written and 0 is still returned.
		while(it.hasNext())
		{
			FormField field = (FormField)it.next();
			FieldSpec spec = pageTemplate.getSpec(field.getName());
			if(spec == null || !field.enabled || !spec.visible)
			{
				continue;
			}
			if(first)
			{
				beginPage(dynField, doc, writer, cb, options, rfile,
						pageTemplate,version,1);
				writeHeaderText(doc, cb, baseFont, options, pageTemplate, 1);
				first = false;
			}

			try
			{
				// Page 0 is passed to the renderer, and the check on spec.visible here stands in
				// for the per-page visibility check.
				FieldRenderer.render(0, field, spec, pageTemplate, cb, baseFont, options);
			}
			catch(Exception ex)
			{
				if(options.debug)
				{
					ex.printStackTrace(System.out);
				}
			}
			// endPage runs after every field, not once per page.
			endPage(cb);
		}


		return 0;
	}
}
