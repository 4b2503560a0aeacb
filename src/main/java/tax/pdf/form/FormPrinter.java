/*
 * Turns the command line into one PDF: it picks the form by name, reads the data file's leading
 * version int and then the form's and TaxReturnData's sections in that order, since both read from
 * the one stream, passing args[2] to each. It then opens the output PDF, chains a Schedule4Report
 * stage onto the form, fills the form's pages from the blank PDF and the layout, and calls
 * renderNext before closing the document. Each failure it checks for or catches prints one line to
 * stderr and gives exit code 1.
 */
package tax.pdf.form;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The start: prints a saved return onto a blank PDF.
 * <pre>
 * java -jar tax-forms.jar FORM DATA PASSWORD BLANK_PDF LAYOUT OUT_PDF [key=value ...]
 * </pre>
 **/
public class FormPrinter
{
	public static void main(String[] args)
	{
		System.exit(run(args));
	}

	/**
	 * @return the exit code: 0, or 1 after a one-line message.
	 **/
	public static int run(String[] args)
	{
		if(args.length < 6)
		{
			System.err.println("usage: FormPrinter FORM DATA PASSWORD BLANK_PDF LAYOUT OUT_PDF [key=value ...]");
			return 1;
		}
		FormPageWriter form;
		if(args[0].equals("TaxReturnForm"))
		{
			form = new TaxReturnForm();
		}
		else if(args[0].equals("Schedule4Fields"))
		{
			form = new Schedule4Fields();
		}
		else
		{
			System.err.println("unknown form: " + args[0]);
			return 1;
		}
		// Options start at args[6]; with exactly six arguments copyOfRange gives an empty array,
		// so PrintOptions holds no options.
		PrintOptions options = new PrintOptions(Arrays.copyOfRange(args, 6, args.length));
		try
		{
			TaxReturnData taxData = new TaxReturnData();
			BinaryReader rd = new BinaryReader(new BufferedInputStream(new FileInputStream(args[1])));
			int version;
			try
			{
				// The version must be read first, because both sections receive it and
				// FormField.read skips any field whose range does not hold it.
				version = rd.readInt();
				form.readSection(rd, version, args[2]);
				taxData.readSection(rd, version, args[2]);
			}
			finally
			{
				// Closing in finally releases the file even when a read throws, before the catch
				// below reports the error.
				rd.close();
			}

			Document doc = new Document();
			PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(args[5]));
			doc.open();
			PdfContentByte cb = writer.getDirectContent();
			BaseFont font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED);
			BaseFont headerFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED);

			form.setNextStage(new Schedule4Report(doc, writer, cb, taxData, new TaxFormContext(),
					headerFont, font, options));
			FieldProvider provider = new DefaultFieldProvider();
			int rc;
			// Only the exact value marked=true selects fillMarkedFields; marked=yes or no marked
			// option fills all pages.
			if("true".equals(options.getOption("marked")))
			{
				rc = form.fillMarkedFields(provider, doc, writer, cb, font, options, args[3], args[4], version, 0);
			}
			else
			{
				rc = form.fillAllPages(provider, doc, writer, cb, font, options, args[3], args[4], version, 0);
			}
			// Any nonzero result is reported as a layout failure.
			if(rc != 0)
			{
				System.err.println("cannot load layout " + args[4]);
				return 1;
			}
			form.renderNext(doc, writer, cb, headerFont, font, options);
			doc.close();
		}
		catch(Exception ex)
		{
			System.err.println("cannot print " + args[0] + ": " + ex);
			return 1;
		}
		return 0;
	}
}
