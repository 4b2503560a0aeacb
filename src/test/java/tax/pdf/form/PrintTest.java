/*
 * Calls TaxReturnForm's writePage and fillAllPages directly, without FormPrinter, and runs
 * PageLayout.load on bad input. Layout text goes to temp files through layout(), and each written
 * PDF is read back from memory so its page content can be searched for text, turning matrices and
 * font switches.
 */
package tax.pdf.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import org.junit.Test;

public class PrintTest {

    static String layout(String text) throws Exception {
        File file = File.createTempFile("form", ".layout");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
        return file.getPath();
    }

    /**
     * Returns the font operand set last before the text: for BT /F1 10 Tf ... (Acme)Tj it finds
     * the last " Tf" ahead of (Acme) and the '/' before that, giving /F1 10.
     */
    static String fontBefore(String content, String text) {
        String before = content.substring(0, content.indexOf(text));
        int tf = before.lastIndexOf(" Tf");
        return before.substring(before.lastIndexOf('/', tf), tf);
    }

    @Test
    public void writePageDrawsWithLegacyFontsAndNumbersRightAlignedAndKeepsTheLayout() throws Exception {
        TaxReturnForm form = new TaxReturnForm();
        form.corpName2.setValue("Acme", null);
        form.line003.setValue("950", null);
        form.line005.setValue("1500", null);
        form.line007.setValue("8", null);
        form.line007.enabled = false;
        form.line009.setValue("9", null);
        form.preparerName.setValue("Dana", null);
        form.busiNumber.setValue("123456789RC0001", null);
        PageLayout layout = new PageLayout();
        // Code 3009 sends fld_BusiNumber to DefaultFieldProvider, which draws the value from
        // character 9 on, so 123456789RC0001 becomes RC0001.
        assertEquals(0, layout.load(layout("field fld_CorpName2 2 100 700 0\nfield fld_003 2 300 680 0\n"
            + "field fld_005 2 300 660 0\nfield fld_007 2 300 640 0\nfield fld_PreparerName 1 100 600 0\n"
            + "field fld_BusiNumber 2 100 500 3009\n")));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Document doc = new Document();
        PdfWriter writer = PdfWriter.getInstance(doc, bytes);
        doc.open();
        BaseFont main = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, false);
        BaseFont fallback = BaseFont.createFont(BaseFont.COURIER, BaseFont.WINANSI, false);
        form.writePage(new DefaultFieldProvider(), doc, writer, writer.getDirectContent(), true, main, fallback,
            new PdfReader("examples/blank.pdf"), layout, 2025, 2, new PrintOptions(new String[]{"legacy=true"}),
            true);
        // the same layout for a second client
        form.writePage(new DefaultFieldProvider(), doc, writer, writer.getDirectContent(), true, main, fallback,
            new PdfReader("examples/blank.pdf"), layout, 2025, 2, new PrintOptions(new String[0]), true);
        doc.close();

        PdfReader pdf = new PdfReader(bytes.toByteArray());
        assertEquals(2, pdf.getNumberOfPages());
        assertTrue(FormPrinterTest.page(pdf, 2).contains("(RC0001)Tj"));
        assertFalse(FormPrinterTest.page(pdf, 2).contains("(123456789RC0001)Tj"));
        String content = FormPrinterTest.page(pdf, 1);
        assertTrue(content.contains("1 0 0 1 100 700 Tm\n(Acme)Tj"));
        // 950 is a number and so is right-aligned: its text matrix starts left of x 300 by the
        // text's width, so no Tm at exactly 300 680 appears, while the left-aligned Acme keeps 100
        // 700.
        assertTrue(content.contains("(950)Tj") && !content.contains("1 0 0 1 300 680 Tm"));
        // disabled, without a layout line, or on another page
        assertFalse(content.contains("(8)Tj") || content.contains("(9)Tj") || content.contains("(Dana)Tj"));
        // legacy mode: numbers below 1000 keep the main font, other fields take the fallback
        assertEquals(fontBefore(content, "(Acme)"), fontBefore(content, "(1500)"));
        assertFalse(fontBefore(content, "(950)").equals(fontBefore(content, "(1500)")));
    }

    @Test
    public void rotatedPageTurnsTheFieldsWithItsOffsets() throws Exception {
        // Ten pages are needed because PageSizeTable, and with it PageLayout's per-page arrays,
        // has ten entries; page 10 is the highest number a page line may name.
        File blank = File.createTempFile("blank", ".pdf");
        blank.deleteOnExit();
        Document tenPages = new Document();
        PdfWriter.getInstance(tenPages, new FileOutputStream(blank));
        tenPages.open();
        for (int i = 1; i <= 10; i++) {
            tenPages.add(new Paragraph("page " + i));
            tenPages.newPage();
        }
        tenPages.close();

        TaxReturnForm form = new TaxReturnForm();
        form.line003.setValue("950", null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Document doc = new Document();
        PdfWriter writer = PdfWriter.getInstance(doc, bytes);
        doc.open();
        BaseFont font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, false);
        // Rotation 90 with offsets 612 0 is expected to write 0 1 -1 0 612 0 cm, and rotation -90
        // with offsets 0 792 to write 0 -1 1 0 0 792 cm.
        assertEquals(0, form.fillAllPages(null, doc, writer, writer.getDirectContent(), font,
            new PrintOptions(new String[0]), blank.getPath(),
            layout("page 2 90 612 0\npage 3 -90 0 792\npage 10 90 612 0\nfield fld_003 2 300 500 0\n"), 66032, 0));
        doc.close();

        PdfReader pdf = new PdfReader(bytes.toByteArray());
        // Page 1 has no page line, so its rotation stays at the array default of 0 and no turning
        // matrix is written.
        assertFalse(FormPrinterTest.page(pdf, 1).contains("0 1 -1 0"));
        String p2 = FormPrinterTest.page(pdf, 2);
        int turn = p2.indexOf("0 1 -1 0 612 0 cm");
        // The turn must come before the drawn 950, so that the field is placed in the rotated
        // space.
        assertTrue(turn >= 0 && turn < p2.indexOf("(950)Tj"));
        assertTrue(FormPrinterTest.page(pdf, 3).contains("0 -1 1 0 0 792 cm"));
        // the last page a layout can hold
        assertTrue(FormPrinterTest.page(pdf, 10).contains("0 1 -1 0 612 0 cm"));
    }

    @Test
    public void layoutThatCannotBeReadOrHasABadLineFails() throws Exception {
        // Each line fails a different way: x fails parseInt and the RuntimeException catch returns
        // -1; five words match no field form; page 11 indexes slot 10 of the ten-entry arrays;
        // shown is not marked; box is no keyword. The "# ok" line and the blank line before each
        // one are skipped, so the failure comes from the bad line.
        String[] bad = {"field fld_003 1 x 10 0\n", "field fld_003 1 10 10\n", "page 11 0 0 0\n",
            "field fld_003 1 10 10 0 shown\n", "box 1 2\n"};
        for (int i = 0; i < bad.length; i++) {
            assertEquals(bad[i], -1, new PageLayout().load(layout("# ok\n\n" + bad[i])));
        }
        // A missing file throws FileNotFoundException, which is an IOException, so load returns
        // -1.
        assertEquals(-1, new PageLayout().load("layouts/missing.layout"));
        Document doc = new Document();
        PdfWriter writer = PdfWriter.getInstance(doc, new ByteArrayOutputStream());
        doc.open();
        // The test expects fillAllPages to return -1 for a bad layout even with a null font.
        assertEquals(-1, new TaxReturnForm().fillAllPages(null, doc, writer, writer.getDirectContent(), null,
            new PrintOptions(new String[0]), "examples/blank.pdf", layout("box\n"), 66032, 0));
    }
}
