/*
 * Tests how TaxReturnForm reads one saved section. There are two layouts: a length-prefixed XML
 * block transformed with a password, read through readSection or readFieldValues, and an older
 * fixed-width binary layout whose fields depend on the version passed in. Each stream ends with a
 * marker int that the test reads back, proving the reader stopped exactly at the block's end.
 */
package tax.pdf.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class ReadSectionTest {

    /**
     * Lays out a block as a four-byte length, then the XML's UTF-8 bytes after ByteUtil.transform
     * with the password's bytes, then a trailing 77 that is not part of the block.
     */
    static BinaryReader xmlSection(String xml, String password) throws Exception {
        byte[] buf = xml.getBytes("UTF-8");
        ByteUtil.transform(buf, password.getBytes());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(buf.length);
        out.write(buf);
        out.writeInt(77);
        return new BinaryReader(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void xmlValuesAreTrimmedAndUnknownNamesSkipped() throws Exception {
        TaxReturnForm form = new TaxReturnForm();
        BinaryReader rd = xmlSection("<r><f n='fld_BusiNumber' p='1'><v>\n 123456789RC0001 </v></f>"
            + "<f n='fld_Nothing'><v>1</v></f><f><v>2</v></f><f n='fld_003'/><f n='fld_005'><v>42</v></f></r>", "pw");
        // The nameless f, the unknown fld_Nothing and the value-less fld_003 must all pass without
        // error, and reading 77 afterwards shows the whole block was consumed.
        form.readSection(rd, FormPageWriter.versionThreshold, "pw");
        assertEquals("123456789RC0001", form.busiNumber.value);
        assertFalse(form.line003.hasValue());
        assertEquals("42", form.line005.value);
        assertEquals(77, rd.readInt());
    }

    @Test
    public void xmlBlockErrorsAndEmptyLengths() throws Exception {
        TaxReturnForm form = new TaxReturnForm();
        // readFieldValues reports an unreadable block, here XML cut off after an open tag, as -10
        // instead of throwing.
        assertEquals(-10, form.readFieldValues(xmlSection("<r><f n='fld_003'>", "pw"), 66032, "pw"));
        // the right XML read with another password
        assertEquals(-10, form.readFieldValues(xmlSection("<r/>", "pw"), 66032, "other"));
        try {
            form.readSection(xmlSection("<r/>", "pw"), 66032, "other");
            fail("a block that cannot be read");
        } catch (IOException expected) {
        }
        // Holds two blocks with no XML: a zero length followed by 9, then the length bytes FF FF
        // FF FD, which is -3, followed by 8.
        byte[] empty = {0, 0, 0, 0, 0, 0, 0, 9, -1, -1, -1, -3, 0, 0, 0, 8};
        BinaryReader rd = new BinaryReader(new ByteArrayInputStream(empty));
        // A zero length returns 0 and reads nothing past the length, so 9 comes next; the negative
        // length comes back unchanged and likewise leaves 8 unread.
        assertEquals(0, form.readFieldValues(rd, 66032, "pw"));
        assertEquals(9, rd.readInt());
        assertEquals(-3, form.readFieldValues(rd, 66032, "pw"));
        assertEquals(8, rd.readInt());
    }

    @Test
    public void olderLayoutReadsOnlyTheFieldsOfItsVersion() throws Exception {
        // 0x10146: no fld_CorpName2 (from 0x10147) and no fld_TaxYearStart (from 0x10184)
        byte[] data = new byte[4000];
        System.arraycopy("123456789RC0001".getBytes(), 0, data, 0, 15);
        // At 0x10146 the business number starts at offset 0, and a 7 at offset 23 must come out as
        // taxYearEnd "7"; all other bytes are zero.
        data[20 + 3] = 7;
        TaxReturnForm form = new TaxReturnForm();
        form.readSection(new BinaryReader(new ByteArrayInputStream(data)), 0x10146, "");
        assertNull(form.corpName2.value);
        assertEquals("123456789RC0001", form.busiNumber.value);
        assertNull(form.taxYearStart.value);
        assertEquals("7", form.taxYearEnd.value);
        assertFalse(form.line003.hasValue());

        // 0x10147: fld_CorpName2 comes first, 256 bytes
        data[0] = 'A';
        form = new TaxReturnForm();
        form.readSection(new BinaryReader(new ByteArrayInputStream(data)), 0x10147, "");
        assertEquals("A23456789RC0001", form.corpName2.value);
        // With the 256-byte field in front, the business number now starts at offset 256, where
        // the bytes are zero, so it reads as an empty string rather than the null seen when a
        // field is not read.
        assertEquals("", form.busiNumber.value);
    }
}
