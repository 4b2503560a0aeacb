package tax.pdf.form;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/**
 * A stage that draws pages of its own after a form's pages, on the same document.
 */
public abstract class PagePainter {

    /**
     * In points. The page break keeps every row above BOTTOM_MARGIN.
     */
    static final int TOP_MARGIN = 36;
    static final int BOTTOM_MARGIN = 36;
    /** the room one table row takes, for the page break */
    static final int ROW_HEIGHT = 12;

    protected final Document document;
    protected final PdfWriter writer;
    protected final PdfContentByte content;
    protected final BaseFont font14;
    protected final BaseFont font10;

    /** the y where the next row starts */
    protected int currentY = 0;
    protected boolean landscape = false;
    protected boolean pageOpen = false;

    /**
     * options is not kept.
     */
    public PagePainter(
        Document document,
        PdfWriter writer,
        PdfContentByte content,
        BaseFont font14,
        BaseFont font10,
        PrintOptions options
    ) {
        this.document = document;
        this.writer = writer;
        this.content = content;
        this.font14 = font14;
        this.font10 = font10;
    }

    /**
     * Draws this stage's pages.
     */
    public abstract void paint(Document doc, PdfWriter w, PdfContentByte cb, BaseFont headerFont,
            BaseFont baseFontSmall, PrintOptions options);

    /**
     * Ends a page that is still open.
     */
    public void finish() {
        // Safe to call twice, since endPage clears the flag.
        if (pageOpen) endPage();
    }

    protected void startPage(boolean landscape) {
        this.landscape = landscape;
        // Turning letter sideways makes the height 612 instead of 792.
        Rectangle size = landscape ? PageSize.LETTER.rotate() : PageSize.LETTER;
        document.setPageSize(size);
        document.newPage();
        pageOpen = true;
        // For example, portrait gives 792 - 36 = 756 and landscape gives 612 - 36 = 576.
        currentY = (int) size.height() - TOP_MARGIN;
    }

    protected void endPage() {
        // Only moves to a new page; the next startPage sets the size and orientation.
        document.newPage();
        pageOpen = false;
    }

    /**
     * Draws the title, with its page number at the right, y points below the page's top, and
     * moves currentY below it.
     */
    protected void drawTitle(int pageNumber, int x, int y, String text) {
        Rectangle size = document.getPageSize();
        // PDF y grows upward, so a distance below the top is height - y. The extra 14 drops to the
        // baseline of the 14-point title. For example, y 36 in portrait gives 742, and currentY
        // becomes 732.
        float baseline = size.height() - y - 14;
        content.beginText();
        content.setFontAndSize(font14, 14);
        content.showTextAligned(PdfContentByte.ALIGN_LEFT, text, x, baseline, 0);
        content.setFontAndSize(font10, 10);
        // Right-aligned at width - x, which mirrors the title's left margin.
        content.showTextAligned(PdfContentByte.ALIGN_RIGHT, "Page " + pageNumber, size.width() - x, baseline, 0);
        content.endText();
        currentY = (int) baseline - 10;
    }

    /**
     * Starts a new page when a row starting at currentY would fall below the bottom margin.
     */
    protected void checkPageBreak() {
        // For example, currentY 40 gives 40 - 12 = 28, which is below 36, so a new page starts in
        // the same orientation.
        if (currentY - ROW_HEIGHT < BOTTOM_MARGIN) {
            endPage();
            startPage(landscape);
        }
    }

    /**
     * Draws rows of cells between the column edges, on the painter's content.
     */
    public class TableDrawer {

        final int[] columnEdges;
        final Object[] rows;
        int top;
        final int rowHeight;

        public TableDrawer(int[] columnEdges, Object[] rows, int top, int rowHeight) {
            this.columnEdges = columnEdges;
            this.rows = rows;
            this.top = top;
            this.rowHeight = rowHeight;
        }

        public void setTop(int y) {
            top = y;
        }

        /** Puts the cells (a String[], null for an empty cell) into row i. */
        public void setRow(int i, String[] cells) {
            rows[i] = cells;
        }

        /** Draws row 0 as the headings. */
        public int drawHeader() {
            return drawRow(0);
        }

        /** Draws row i at top and returns the y below it. */
        public int drawRow(int i) {
            String[] cells = (String[]) rows[i];
            // Rows grow downward. Text sits 3 points above the bottom and 2 points in from the
            // cell's left edge.
            int bottom = top - rowHeight;
            content.setLineWidth(0.5f);
            // n edges make n - 1 cells; cells past the last edge are not drawn.
            for (int c = 0; c + 1 < columnEdges.length; c++) {
                content.rectangle(columnEdges[c], bottom, columnEdges[c + 1] - columnEdges[c], rowHeight);
            }
            content.stroke();
            content.beginText();
            content.setFontAndSize(font10, 10);
            for (int c = 0; c < cells.length && c + 1 < columnEdges.length; c++) {
                if (cells[c] != null) {
                    content.showTextAligned(PdfContentByte.ALIGN_LEFT, cells[c], columnEdges[c] + 2, bottom + 3, 0);
                }
            }
            content.endText();
            // top is not moved; the caller sets it from the returned y.
            return bottom;
        }
    }
}
