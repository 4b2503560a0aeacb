/*
 * Draws a table of loss amounts by year of origin onto a PDF page through the PagePainter base and
 * the com.lowagie PDF classes. writeSchedule4 first gathers up to ten rows from the TaxReturnData
 * slots whose year field has a value, and returns without drawing anything when none qualify.
 * Otherwise it starts a page, draws a title and header, then each row, passing the vertical
 * position currentY through every draw and page-break check before ending the page.
 */
package tax.pdf.form;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;

public class Schedule4Report extends PagePainter {

    /**
     * Holds the ten numbered year-of-origin slots and their four loss amounts each, read by
     * collectLossRows.
     */
    final TaxReturnData taxData;
    final TaxFormContext formContext;

    protected int rowOffset = 0;


    public Schedule4Report(
        Document document,
        PdfWriter pdfWriter,
        PdfContentByte pdfContentByte,
        TaxReturnData taxData,
        TaxFormContext formContext,
        BaseFont font14,
        BaseFont font10,
        PrintOptions opts
    ) {

        super(document, pdfWriter, pdfContentByte, font14, font10, opts);
        this.taxData = taxData;
        this.formContext = formContext;
    }

    /**
     * Ignores every argument. Drawing uses the document, writer and fonts handed to the super
     * constructor.
     */
    public void paint(Document doc, PdfWriter w, PdfContentByte cb, BaseFont headerFont,
            BaseFont baseFontSmall, PrintOptions options) {
        writeSchedule4();
    }

    public void writeSchedule4() {
        ArrayList rows = new ArrayList();
        collectLossRows(rows);

        int rowCount = rows.size();
        // With no qualifying rows it returns before startPage, so no page, title or header is
        // emitted.
        if (rowCount <= 0) return;

        int pageNumber = 1;

        try {
            startPage(false);

            if (rowCount > 0) {
                drawTitle(pageNumber, 30, 10, "Schedule 4 - Analysis of balance by year of origin (continued)");
                checkPageBreak();

                // Six x positions bound five columns, one per header label, running from 30 to
                // 575.
                int[] columns = new int[]{30, 100, 200, 300, 430, 575};
                String[] tableRow = new String[]{
                    "Year of origin",
                    "Non-capital losses",
                    "Farm losses",
                    "Restricted farm losses",
                    "Listed personal property loss"
                };
                Object[] tableData = new Object[]{ tableRow };
                TableDrawer tableDrawer = new TableDrawer(columns, tableData, currentY, ROW_HEIGHT);

                // currentY is replaced by each draw call's result and fed back through setTop, so
                // every row starts from the value the previous draw returned.
                currentY = tableDrawer.drawHeader();
                checkPageBreak();

                // Rows keep collection order, slot 1 first, with unused slots skipped. For
                // example, if only slots 2 and 5 have years, two rows are drawn: slot 2, then slot
                // 5.
                for (int i = 0; i < rowCount; i++) {
                    tableDrawer.setTop(currentY);
                    ((LossRow) rows.get(i)).fillRow(tableDrawer);
                    currentY = tableDrawer.drawRow(0);
                    checkPageBreak();
                }
            }

            checkPageBreak();
            endPage();
        } catch (Exception ex) {
            // Any checked or runtime failure while drawing is rethrown unchecked, so paint
            // declares no exceptions.
            throw new RuntimeException("cannot draw Schedule 4", ex);
        }
    }

    private void addRowIfUsed(
            ArrayList rows,
            DateField yearOfOrigin,
            NumberField nonCapital,
            NumberField farm,
            NumberField restrictedFarm,
            NumberField listed
    ) {
        // Only the year decides inclusion, so a row with a year but empty amounts is still drawn,
        // and amounts without a year are dropped.
        if (yearOfOrigin.hasValue()) {
            rows.add(new LossRow(yearOfOrigin, nonCapital, farm, restrictedFarm, listed));
        }
    }

    /**
     * Checks the slots in fixed order 1 to 10, which becomes the row order on the page.
     */
    private void collectLossRows(ArrayList rows) {
        addRowIfUsed(rows, taxData.originYear1, taxData.nonCapitalLoss1, taxData.farmLoss1, taxData.restrictedFarmLoss1, taxData.listedPropertyLoss1);
        addRowIfUsed(rows, taxData.originYear2, taxData.nonCapitalLoss2, taxData.farmLoss2, taxData.restrictedFarmLoss2, taxData.listedPropertyLoss2);
        addRowIfUsed(rows, taxData.originYear3, taxData.nonCapitalLoss3, taxData.farmLoss3, taxData.restrictedFarmLoss3, taxData.listedPropertyLoss3);
        addRowIfUsed(rows, taxData.originYear4, taxData.nonCapitalLoss4, taxData.farmLoss4, taxData.restrictedFarmLoss4, taxData.listedPropertyLoss4);

        addRowIfUsed(rows, taxData.originYear5, taxData.nonCapitalLoss5, taxData.farmLoss5, taxData.restrictedFarmLoss5, taxData.listedPropertyLoss5);
        addRowIfUsed(rows, taxData.originYear6, taxData.nonCapitalLoss6, taxData.farmLoss6, taxData.restrictedFarmLoss6, taxData.listedPropertyLoss6);
        addRowIfUsed(rows, taxData.originYear7, taxData.nonCapitalLoss7, taxData.farmLoss7, taxData.restrictedFarmLoss7, taxData.listedPropertyLoss7);
        addRowIfUsed(rows, taxData.originYear8, taxData.nonCapitalLoss8, taxData.farmLoss8, taxData.restrictedFarmLoss8, taxData.listedPropertyLoss8);
        addRowIfUsed(rows, taxData.originYear9, taxData.nonCapitalLoss9, taxData.farmLoss9, taxData.restrictedFarmLoss9, taxData.listedPropertyLoss9);
        addRowIfUsed(rows, taxData.originYear10, taxData.nonCapitalLoss10, taxData.farmLoss10, taxData.restrictedFarmLoss10, taxData.listedPropertyLoss10);
    }
}
