/*
 * Declares one form's fields and registers them in the inherited fields list, which is all
 * FormPageWriter needs to read, look up and draw them. Each field's first argument is its name,
 * which is matched against the page layout spec and against the stored xml "n" attribute, so a
 * renamed field silently stops being drawn or filled. For data older than versionThreshold,
 * readSection reads the fields one after another in list order, so the constructor's add order is
 * part of the stored format. Reading, header text and page rendering all come from FormPageWriter.
 */
package tax.pdf.form;

/**
 * For data older than versionThreshold, readSection casts each list element to FieldReader, so any
 * field type added here must be a FieldReader or reading such data throws ClassCastException.
 */
public class TaxReturnForm extends FormPageWriter
{
    /**
     * A declared field is read and drawn only after the constructor adds it to fields, and
     * writeFormFields draws it only when the layout has a spec under its name.
     */
    TextField corpName2 = new TextField("fld_CorpName2", 256, 65863, 268435455);
    TextField busiNumber = new TextField("fld_BusiNumber", 20, 65841, 268435455);
    DateField taxYearStart = new DateField("fld_TaxYearStart", 65924, 268435455);
    DateField taxYearEnd = new DateField("fld_TaxYearEnd", 65841, 268435455);
    /**
     * These four are separate from the four above, with their own names, so each set has its own
     * layout spec and its own stored value.
     */
    TextField abCorpName = new TextField("fld_ABCorpName", 256, 65536, 268435455);
    TextField abBusiNumber = new TextField("fld_ABBusiNumber", 20, 65536, 268435455);
    DateField abTaxYearStart = new DateField("fld_ABTaxYearStart", 65536, 268435455);
    DateField abTaxYearEnd = new DateField("fld_ABTaxYearEnd", 65536, 268435455);

    /**
     * In test mode fields normally use the small font, but in legacy mode a NumberField keeps the
     * main font when its value is empty, below 1000, 9369 or 9946: 250 stays in the main font,
     * while 1500 switches to the small one.
     */
    NumberField line003 = new NumberField("fld_003", 65536, 268435455);
    NumberField line005 = new NumberField("fld_005", 65536, 268435455);
    NumberField line007 = new NumberField("fld_007", 65536, 268435455);
    NumberField line009 = new NumberField("fld_009", 65536, 268435455);
    NumberField line011 = new NumberField("fld_011", 65536, 268435455);
    NumberField line025 = new NumberField("fld_025", 65536, 268435455);
    NumberField line031 = new NumberField("fld_031", 65536, 268435455);
    ListField line040 = new ListField("fld_040", 65536, 268435455);

    ListField line100 = new ListField("fld_100", 65536, 268435455);
    NumberField line102 = new NumberField("fld_102", 65536, 268435455);
    NumberField line104 = new NumberField("fld_104", 65536, 268435455);
    NumberField line108 = new NumberField("fld_108", 65536, 268435455);
    NumberField line110 = new NumberField("fld_110", 65536, 268435455);
    NumberField line112 = new NumberField("fld_112", 65536, 268435455);
    NumberField line114 = new NumberField("fld_114", 65536, 268435455);
    NumberField line116 = new NumberField("fld_116", 65536, 268435455);
    NumberField line120 = new NumberField("fld_120", 65536, 268435455);

    TextField preparerName = new TextField("fld_PreparerName", 128, 65536, 268435455);
    TextField preparerTitle = new TextField("fld_PreparerTitle", 128, 65536, 268435455);
    TextField firmName = new TextField("fld_FirmName", 256, 65536, 268435455);
    TextField preparerPhone = new TextField("fld_PreparerPhone", 20, 65536, 268435455);
    DateField preparerDate = new DateField("fld_PreparerDate", 65536, 268435455);

    TextField line200 = new TextField("fld_200", 10, 65536, 268435455);
    DateField line202 = new DateField("fld_202", 65536, 268435455);
    DateField line204 = new DateField("fld_204", 65536, 268435455);
    NumberField line206 = new NumberField("fld_206", 65536, 268435455);
    NumberField line208 = new NumberField("fld_208", 65536, 268435455);
    /**
     * The twelve groups of 220, 230 and 240 fields differ only in the suffix of their names, and
     * the layout uses that suffix to place each copy. A further group would need its own layout
     * entries and constructor adds.
     */
    TextField line220Part1 = new TextField("fld_220_1",200, 65536, 268435455);
    TextField line230Part1 = new TextField("fld_230_1",10, 65536, 268435455);
    NumberField line240Part1 = new NumberField("fld_240_1", 65536, 268435455);
    TextField line220Part2 = new TextField("fld_220_2",200, 65536, 268435455);
    TextField line230Part2 = new TextField("fld_230_2",10, 65536, 268435455);
    NumberField line240Part2 = new NumberField("fld_240_2", 65536, 268435455);
    TextField line220Part3 = new TextField("fld_220_3",200, 65536, 268435455);
    TextField line230Part3 = new TextField("fld_230_3",10, 65536, 268435455);
    NumberField line240Part3 = new NumberField("fld_240_3", 65536, 268435455);
    TextField line220Part4 = new TextField("fld_220_4",200, 65536, 268435455);
    TextField line230Part4 = new TextField("fld_230_4",10, 65536, 268435455);
    NumberField line240Part4 = new NumberField("fld_240_4", 65536, 268435455);
    TextField line220Part5 = new TextField("fld_220_5",200, 65536, 268435455);
    TextField line230Part5 = new TextField("fld_230_5",10, 65536, 268435455);
    NumberField line240Part5 = new NumberField("fld_240_5", 65536, 268435455);
    TextField line220Part6 = new TextField("fld_220_6",200, 65536, 268435455);
    TextField line230Part6 = new TextField("fld_230_6",10, 65536, 268435455);
    NumberField line240Part6 = new NumberField("fld_240_6", 65536, 268435455);
    TextField line220Part7 = new TextField("fld_220_7",200, 65536, 268435455);
    TextField line230Part7 = new TextField("fld_230_7",10, 65536, 268435455);
    NumberField line240Part7 = new NumberField("fld_240_7", 65536, 268435455);
    TextField line220Part8 = new TextField("fld_220_8",200, 65536, 268435455);
    TextField line230Part8 = new TextField("fld_230_8",10, 65536, 268435455);
    NumberField line240Part8 = new NumberField("fld_240_8", 65536, 268435455);
    TextField line220Part9 = new TextField("fld_220_9",200, 65536, 268435455);
    TextField line230Part9 = new TextField("fld_230_9",10, 65536, 268435455);
    NumberField line240Part9 = new NumberField("fld_240_9", 65536, 268435455);
    TextField line220Part10 = new TextField("fld_220_10",200, 65536, 268435455);
    TextField line230Part10 = new TextField("fld_230_10",10, 65536, 268435455);
    NumberField line240Part10 = new NumberField("fld_240_10", 65536, 268435455);
    TextField line220Part11 = new TextField("fld_220_11",200, 65536, 268435455);
    TextField line230Part11 = new TextField("fld_230_11",10, 65536, 268435455);
    NumberField line240Part11 = new NumberField("fld_240_11", 65536, 268435455);
    TextField line220Part12 = new TextField("fld_220_12",200, 65536, 268435455);
    TextField line230Part12 = new TextField("fld_230_12",10, 65536, 268435455);
    NumberField line240Part12 = new NumberField("fld_240_12", 65536, 268435455);
    /**
     * Declared after the repeated groups and added last, so for data older than versionThreshold
     * it is read after all twelve groups and just before readExtra.
     */
    NumberField line250 = new NumberField("fld_250", 65536, 268435455);


    /**
     * writeFormFields walks the list from the start, so the order built here is also the order in
     * which fields are drawn on a page.
     */
    public TaxReturnForm()
    {

        // The header fields come first. For data older than versionThreshold, moving any add would
        // make each later field read bytes meant for another.
        fields.add(corpName2);
        fields.add(busiNumber);
        fields.add(taxYearStart);
        fields.add(taxYearEnd);

        fields.add(abCorpName);
        fields.add(abBusiNumber);
        fields.add(abTaxYearStart);
        fields.add(abTaxYearEnd);

        fields.add(line003);
        fields.add(line005);
        fields.add(line007);
        fields.add(line009);
        fields.add(line011);
        fields.add(line025);
        fields.add(line031);
        fields.add(line040);

        fields.add(line100);
        fields.add(line102);
        fields.add(line104);
        fields.add(line108);
        fields.add(line110);
        fields.add(line112);
        fields.add(line114);
        fields.add(line116);
        fields.add(line120);

        fields.add(preparerName);
        fields.add(preparerTitle);
        fields.add(firmName);
        fields.add(preparerPhone);
        fields.add(preparerDate);

        fields.add(line200);
        fields.add(line202);
        fields.add(line204);
        fields.add(line206);
        fields.add(line208);

        // Each group is added in the order 220, 230, 240, matching its declaration order, and the
        // stored field-by-field data follows that order group by group.
        fields.add(line220Part1);
        fields.add(line230Part1);
        fields.add(line240Part1);

        fields.add(line220Part2);
        fields.add(line230Part2);
        fields.add(line240Part2);

        fields.add(line220Part3);
        fields.add(line230Part3);
        fields.add(line240Part3);

        fields.add(line220Part4);
        fields.add(line230Part4);
        fields.add(line240Part4);

        fields.add(line220Part5);
        fields.add(line230Part5);
        fields.add(line240Part5);

        fields.add(line220Part6);
        fields.add(line230Part6);
        fields.add(line240Part6);

        fields.add(line220Part7);
        fields.add(line230Part7);
        fields.add(line240Part7);

        fields.add(line220Part8);
        fields.add(line230Part8);
        fields.add(line240Part8);

        fields.add(line220Part9);
        fields.add(line230Part9);
        fields.add(line240Part9);

        fields.add(line220Part10);
        fields.add(line230Part10);
        fields.add(line240Part10);

        fields.add(line220Part11);
        fields.add(line230Part11);
        fields.add(line240Part11);

        fields.add(line220Part12);
        fields.add(line230Part12);
        fields.add(line240Part12);

        // Must stay the final add so that data older than versionThreshold keeps its field order.
        fields.add(line250);

    }
}
