/*
 * Groups fifty FormFields, ten slots of one DateField and four NumberFields each, into one
 * FormPageWriter, so that the data's second section can be read into them and the fields can be
 * looked up by name. FormField.read accepts all fifty for exactly the same versions, because they
 * share one range. A slot value read as int 0 becomes null, so hasValue is false and FieldRenderer
 * draws nothing for it.
 */
package tax.pdf.form;

/**
 * The return's ten year-of-origin slots, read from the section that follows the form's. The five
 * fields of a slot are added together, slot by slot, which is the order older data stores them in.
 **/
public class TaxReturnData extends FormPageWriter
{
	/**
	 * The range is 0x10000 to 0xFFFFFFF: a version of 0xFFFF or lower, or one above 0xFFFFFFF,
	 * skips the field without consuming any bytes, and the tests' 66032 lies inside the range. A
	 * slot's five fields follow LossRow's constructor order: year, non-capital, farm, restricted
	 * farm, listed property.
	 */
	DateField originYear1 = new DateField("fld_OriginYear1", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss1 = new NumberField("fld_NonCapitalLoss1", 0x10000, 0xFFFFFFF);
	NumberField farmLoss1 = new NumberField("fld_FarmLoss1", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss1 = new NumberField("fld_RestrictedFarmLoss1", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss1 = new NumberField("fld_ListedPropertyLoss1", 0x10000, 0xFFFFFFF);

	/**
	 * Slots 2 to 10 repeat slot 1, with the slot number in each name; a layout line must use that
	 * exact name, because findField and getSpec compare whole strings.
	 */
	DateField originYear2 = new DateField("fld_OriginYear2", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss2 = new NumberField("fld_NonCapitalLoss2", 0x10000, 0xFFFFFFF);
	NumberField farmLoss2 = new NumberField("fld_FarmLoss2", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss2 = new NumberField("fld_RestrictedFarmLoss2", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss2 = new NumberField("fld_ListedPropertyLoss2", 0x10000, 0xFFFFFFF);

	DateField originYear3 = new DateField("fld_OriginYear3", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss3 = new NumberField("fld_NonCapitalLoss3", 0x10000, 0xFFFFFFF);
	NumberField farmLoss3 = new NumberField("fld_FarmLoss3", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss3 = new NumberField("fld_RestrictedFarmLoss3", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss3 = new NumberField("fld_ListedPropertyLoss3", 0x10000, 0xFFFFFFF);

	DateField originYear4 = new DateField("fld_OriginYear4", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss4 = new NumberField("fld_NonCapitalLoss4", 0x10000, 0xFFFFFFF);
	NumberField farmLoss4 = new NumberField("fld_FarmLoss4", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss4 = new NumberField("fld_RestrictedFarmLoss4", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss4 = new NumberField("fld_ListedPropertyLoss4", 0x10000, 0xFFFFFFF);

	DateField originYear5 = new DateField("fld_OriginYear5", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss5 = new NumberField("fld_NonCapitalLoss5", 0x10000, 0xFFFFFFF);
	NumberField farmLoss5 = new NumberField("fld_FarmLoss5", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss5 = new NumberField("fld_RestrictedFarmLoss5", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss5 = new NumberField("fld_ListedPropertyLoss5", 0x10000, 0xFFFFFFF);

	DateField originYear6 = new DateField("fld_OriginYear6", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss6 = new NumberField("fld_NonCapitalLoss6", 0x10000, 0xFFFFFFF);
	NumberField farmLoss6 = new NumberField("fld_FarmLoss6", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss6 = new NumberField("fld_RestrictedFarmLoss6", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss6 = new NumberField("fld_ListedPropertyLoss6", 0x10000, 0xFFFFFFF);

	DateField originYear7 = new DateField("fld_OriginYear7", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss7 = new NumberField("fld_NonCapitalLoss7", 0x10000, 0xFFFFFFF);
	NumberField farmLoss7 = new NumberField("fld_FarmLoss7", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss7 = new NumberField("fld_RestrictedFarmLoss7", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss7 = new NumberField("fld_ListedPropertyLoss7", 0x10000, 0xFFFFFFF);

	DateField originYear8 = new DateField("fld_OriginYear8", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss8 = new NumberField("fld_NonCapitalLoss8", 0x10000, 0xFFFFFFF);
	NumberField farmLoss8 = new NumberField("fld_FarmLoss8", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss8 = new NumberField("fld_RestrictedFarmLoss8", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss8 = new NumberField("fld_ListedPropertyLoss8", 0x10000, 0xFFFFFFF);

	DateField originYear9 = new DateField("fld_OriginYear9", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss9 = new NumberField("fld_NonCapitalLoss9", 0x10000, 0xFFFFFFF);
	NumberField farmLoss9 = new NumberField("fld_FarmLoss9", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss9 = new NumberField("fld_RestrictedFarmLoss9", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss9 = new NumberField("fld_ListedPropertyLoss9", 0x10000, 0xFFFFFFF);

	DateField originYear10 = new DateField("fld_OriginYear10", 0x10000, 0xFFFFFFF);
	NumberField nonCapitalLoss10 = new NumberField("fld_NonCapitalLoss10", 0x10000, 0xFFFFFFF);
	NumberField farmLoss10 = new NumberField("fld_FarmLoss10", 0x10000, 0xFFFFFFF);
	NumberField restrictedFarmLoss10 = new NumberField("fld_RestrictedFarmLoss10", 0x10000, 0xFFFFFFF);
	NumberField listedPropertyLoss10 = new NumberField("fld_ListedPropertyLoss10", 0x10000, 0xFFFFFFF);

	/**
	 * The inherited fields list is created during superclass construction and the field
	 * initialisers above run before this body, so the list exists and none of the added references
	 * is null.
	 */
	public TaxReturnData()
	{
		// Adding order is read order, so swapping two adds shifts values: adding farmLoss1 before
		// nonCapitalLoss1 would put the int stored for the non-capital loss into farmLoss1.
		// findField also scans from the start, so if a name were repeated the earlier field would
		// win.
		fields.add(originYear1);
		fields.add(nonCapitalLoss1);
		fields.add(farmLoss1);
		fields.add(restrictedFarmLoss1);
		fields.add(listedPropertyLoss1);

		fields.add(originYear2);
		fields.add(nonCapitalLoss2);
		fields.add(farmLoss2);
		fields.add(restrictedFarmLoss2);
		fields.add(listedPropertyLoss2);

		fields.add(originYear3);
		fields.add(nonCapitalLoss3);
		fields.add(farmLoss3);
		fields.add(restrictedFarmLoss3);
		fields.add(listedPropertyLoss3);

		fields.add(originYear4);
		fields.add(nonCapitalLoss4);
		fields.add(farmLoss4);
		fields.add(restrictedFarmLoss4);
		fields.add(listedPropertyLoss4);

		fields.add(originYear5);
		fields.add(nonCapitalLoss5);
		fields.add(farmLoss5);
		fields.add(restrictedFarmLoss5);
		fields.add(listedPropertyLoss5);

		fields.add(originYear6);
		fields.add(nonCapitalLoss6);
		fields.add(farmLoss6);
		fields.add(restrictedFarmLoss6);
		fields.add(listedPropertyLoss6);

		fields.add(originYear7);
		fields.add(nonCapitalLoss7);
		fields.add(farmLoss7);
		fields.add(restrictedFarmLoss7);
		fields.add(listedPropertyLoss7);

		fields.add(originYear8);
		fields.add(nonCapitalLoss8);
		fields.add(farmLoss8);
		fields.add(restrictedFarmLoss8);
		fields.add(listedPropertyLoss8);

		fields.add(originYear9);
		fields.add(nonCapitalLoss9);
		fields.add(farmLoss9);
		fields.add(restrictedFarmLoss9);
		fields.add(listedPropertyLoss9);

		// The tenth slot closes the list at fifty entries; a further slot needs its five fields
		// declared above and added here in the same year-first order.
		fields.add(originYear10);
		fields.add(nonCapitalLoss10);
		fields.add(farmLoss10);
		fields.add(restrictedFarmLoss10);
		fields.add(listedPropertyLoss10);
	}
}
