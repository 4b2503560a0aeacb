/*
 * Runs FormPrinter.run end to end on the example returns and layouts, then searches the written
 * PDF's page content streams for text-showing operators such as (RC0001)Tj. The helpers print to a
 * temp file, require exit code 0, and decode a page as ISO-8859-1 so that its content can be
 * searched as a string.
 */
package tax.pdf.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;

import java.io.File;

import org.junit.Test;

/**
 * The start on the shipped example returns, blank PDF and layouts.
 */
public class FormPrinterTest {

    /**
     * Always passes the password secret and examples/blank.pdf; only the form, data, layout and
     * one option vary.
     */
    static PdfReader print(String form, String data, String layout, String option) throws Exception {
        File out = File.createTempFile("form", ".pdf");
        out.deleteOnExit();
        assertEquals(0, FormPrinter.run(new String[]{form, data, "secret", "examples/blank.pdf", layout,
            out.getPath(), option}));
        return new PdfReader(out.getPath());
    }

    static String page(PdfReader reader, int page) throws Exception {
        return new String(reader.getPageContent(page), "ISO-8859-1");
    }

    @Test
    public void printsXmlReturnOnItsPagesThenTheContinuedTable() throws Exception {
        PdfReader pdf = print("TaxReturnForm", "examples/TaxReturnForm.dat", "layouts/TaxReturnForm.layout",
            "version=v1.0");
        assertEquals(4, pdf.getNumberOfPages());
        String p1 = page(pdf, 1);
        assertTrue(p1.contains("(Northwind Holdings Ltd.)Tj") && p1.contains("(184500)Tj") && p1.contains("(v1.0)Tj"));
        // code 3009: the stored 123456789RC0001 from its tenth character on
        assertTrue(p1.contains("(RC0001)Tj"));
        assertFalse(p1.contains("(Dana Smith)Tj"));
        assertTrue(page(pdf, 2).contains("(Dana Smith)Tj"));
        // codes 6200 and 2100 are drawn on every page
        String p3 = page(pdf, 3);
        assertTrue(p3.contains("(Northwind Holdings Ltd.)Tj") && p3.contains("(123456789RC0001)Tj"));
        assertFalse(p3.contains("(184500)Tj"));
        assertTrue(page(pdf, 4).contains("(48250)Tj"));
    }

    @Test
    public void olderLayoutReturnPrintsLikeTheXmlOne() throws Exception {
        // An empty option has no '=', so PrintOptions skips it and both runs print without
        // options.
        PdfReader xml = print("TaxReturnForm", "examples/TaxReturnForm.dat", "layouts/TaxReturnForm.layout", "");
        PdfReader old = print("TaxReturnForm", "examples/TaxReturnForm-old.dat", "layouts/TaxReturnForm.layout", "");
        assertEquals(4, old.getNumberOfPages());
        for (int i = 1; i <= 4; i++) {
            // Equal content streams mean that both data files yield the same values, drawn in the
            // same places with the same fonts.
            assertEquals(page(xml, i), page(old, i));
        }
    }

    @Test
    public void markedPrintsOnlyTheMarkedFieldsOnTheFirstPage() throws Exception {
        PdfReader pdf = print("Schedule4Fields", "examples/Schedule4Fields.dat", "layouts/Schedule4Fields.layout",
            "marked=true");
        assertEquals(2, pdf.getNumberOfPages());
        String p1 = page(pdf, 1);
        assertTrue(p1.contains("(Northwind Holdings Ltd.)Tj") && p1.contains("(20251231)Tj"));
        assertFalse(p1.contains("(15000)Tj"));
    }

    /**
     * args is changed in place, so each run keeps the earlier edits: first a missing layout, then
     * a good layout with missing data, which fails when FileInputStream opens it, then an unknown
     * form name, rejected before any file is opened.
     */
    @Test
    public void failsOnBadLayoutUnknownFormOrMissingData() throws Exception {
        File out = File.createTempFile("form", ".pdf");
        out.deleteOnExit();
        String[] args = {"TaxReturnForm", "examples/TaxReturnForm.dat", "secret", "examples/blank.pdf",
            "layouts/missing.layout", out.getPath()};
        assertEquals(1, FormPrinter.run(args));
        args[4] = "layouts/TaxReturnForm.layout";
        args[1] = "examples/missing.dat";
        assertEquals(1, FormPrinter.run(args));
        args[0] = "Schedule9";
        assertEquals(1, FormPrinter.run(args));
    }
}
