package tax.pdf.form;

/**
 * One row of the continued Schedule 4 table: a year of origin and its four losses.
 */
public class LossRow {

    /**
     * Each field is shared with the form it was read into, not copied.
     */
    final DateField year;
    final NumberField nonCapital;
    final NumberField farm;
    final NumberField restrictedFarm;
    final NumberField listed;

    public LossRow(DateField year, NumberField nonCapital, NumberField farm, NumberField restrictedFarm,
            NumberField listed) {
        this.year = year;
        this.nonCapital = nonCapital;
        this.farm = farm;
        this.restrictedFarm = restrictedFarm;
        this.listed = listed;
    }

    /**
     * Puts the five values into row 0 of the table, which drawRow(0) then draws.
     */
    public void fillRow(PagePainter.TableDrawer table) {
        // Null values become empty cells, which drawRow skips. The order follows the table's five
        // columns.
        table.setRow(0, new String[]{year.value, nonCapital.value, farm.value, restrictedFarm.value, listed.value});
    }
}
