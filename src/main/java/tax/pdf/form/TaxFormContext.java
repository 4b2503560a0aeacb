package tax.pdf.form;

/**
 * The context a report is printed in.
 */
public class TaxFormContext {
}
