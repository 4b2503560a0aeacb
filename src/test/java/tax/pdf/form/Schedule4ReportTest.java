/*
 * Tests that Schedule4Report, chained as the next stage after a TaxReturnForm, prints a continued
 * table of losses by year of origin on a page of its own. A one-page document is set up and the
 * report runs through renderNext. The resulting PDF is then reopened with PdfReader so its page
 * count and content-stream text can be checked.
 */
package tax.pdf.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The continued table as the form's next stage.
 */
public class Schedule4ReportTest {

    static PdfReader printAfterAFormPage(TaxReturnData data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Document doc = new Document();
        PdfWriter writer = PdfWriter.getInstance(doc, bytes);
        doc.open();
        PdfContentByte cb = writer.getDirectContent();
        // Drawing a small rectangle gives page one content; iText ignores a new-page request on an
        // empty page, so the expected count of two pages depends on it.
        cb.rectangle(10, 10, 10, 10);
        cb.stroke();
        BaseFont font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, false);
        PrintOptions options = new PrintOptions(new String[0]);
        TaxReturnForm form = new TaxReturnForm();
        form.setNextStage(new Schedule4Report(doc, writer, cb, data, new TaxFormContext(), font, font, options));
        form.renderNext(doc, writer, cb, font, font, options);
        doc.close();
        return new PdfReader(bytes.toByteArray());
    }

    @Test
    public void tableHasARowForEachSlotWithAYearInSlotOrder() throws Exception {
        TaxReturnData data = new TaxReturnData();
        data.originYear1.setValue("2019", null);
        data.nonCapitalLoss1.setValue("48250", null);
        data.nonCapitalLoss2.setValue("9999", null);
        data.originYear4.setValue("2021", null);
        data.originYear10.setValue("2023", null);
        // Slots 1, 4 and 10 carry a year, while slot 2 has a loss but no year.
        data.listedPropertyLoss10.setValue("650", null);

        PdfReader pdf = printAfterAFormPage(data);
        assertEquals(2, pdf.getNumberOfPages());
        String table = FormPrinterTest.page(pdf, 2);
        assertTrue(table.contains("(Schedule 4 - Analysis of balance by year of origin \\(continued\\))Tj"));
        assertTrue(table.contains("(Listed personal property loss)Tj"));
        assertTrue(table.indexOf("(2019)Tj") >= 0 && table.indexOf("(2019)Tj") < table.indexOf("(48250)Tj"));
        assertTrue(table.indexOf("(48250)Tj") < table.indexOf("(2021)Tj"));
        assertTrue(table.indexOf("(2021)Tj") < table.indexOf("(2023)Tj"));
        // the last column of the last row
        assertTrue(table.contains("1 0 0 1 432 713 Tm\n(650)Tj"));
        // Slot 2's 9999 is left out because only slots with a year get a row.
        assertFalse(table.contains("(9999)Tj"));
    }

    @Test
    public void noSlotWithAYearGivesNoPage() throws Exception {
        TaxReturnData data = new TaxReturnData();
        data.nonCapitalLoss2.setValue("9999", null);
        // A loss without any year gives no table, so nothing is added beyond the form page.
        assertEquals(1, printAfterAFormPage(data).getNumberOfPages());
    }
}
